// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.NativeAdListener, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

/** Native ad callbacks: the AdListener ones plus onMediaDownloaded (never called here). */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

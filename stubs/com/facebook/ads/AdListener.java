// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdListener, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

/** Ad callbacks. In this stand-in only onError is ever called (with a "no fill" error). */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

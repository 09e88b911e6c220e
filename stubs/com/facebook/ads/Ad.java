// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.Ad, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

/** Marker type for an ad, passed back to listener callbacks. */
public interface Ad {
}

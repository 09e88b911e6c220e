// Stand-in for the Google Mobile Ads (AdMob) SDK class com.google.android.gms.ads.AdListener, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.google.android.gms.ads;

/** Ad callbacks, overridden as needed. In this stand-in only onAdFailedToLoad is ever called. */
public abstract class AdListener {
    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

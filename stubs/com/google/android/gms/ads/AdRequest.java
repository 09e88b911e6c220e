// Stand-in for the Google Mobile Ads (AdMob) SDK class com.google.android.gms.ads.AdRequest, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.google.android.gms.ads;

/** An ad request; carries nothing in this stand-in. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

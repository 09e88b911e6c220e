// Stand-in for the Google Mobile Ads (AdMob) SDK class com.google.android.gms.ads.MobileAds, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no ad service to start, so this only logs. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize: stand-in, no ad service available");
    }
}

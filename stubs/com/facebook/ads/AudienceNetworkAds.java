// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AudienceNetworkAds, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Called from Application.onCreate; there is no ad network to start, so it only logs. */
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize: stand-in, no ad network available");
    }
}

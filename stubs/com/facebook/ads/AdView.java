// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdView, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Banner view, created in code and added to a container. It never shows an ad: loadAd only logs
 * "no fill" (no listener is set by the app) and the view stays empty.
 */
public class AdView extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        Log.i("AdView", "loadAd(" + placementId + ", " + adSize + "): no fill (stand-in)");
    }

    public void destroy() {
        removeAllViews();
    }
}

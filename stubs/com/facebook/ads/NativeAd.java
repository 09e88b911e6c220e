// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.NativeAd, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Native ad. loadAd() never fills: it posts listener.onError(this, "No fill") to the main thread,
 * so onAdLoaded never runs and the ad's text getters (which return null) are never displayed.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final NativeAdListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(NativeAd.this,
                        new AdError(1001, "No fill: ad service not available (placement " + placementId + ")"));
            }
        });
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
            List<? extends View> clickableViews) {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }
}

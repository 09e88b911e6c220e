// Stand-in for the Google Mobile Ads (AdMob) SDK class com.google.android.gms.ads.AdLoader, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native ad loader. loadAd never fills: it posts adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL)
 * to the main thread, and the unified-native-ad callback is never called.
 */
public class AdLoader {
    /** Error code reported for every load ("no fill"). */
    private static final int ERROR_CODE_NO_FILL = 3;

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdLoader", "loadAd(" + adUnitId + "): no fill (stand-in)");
        final AdListener target = adListener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The listener is kept by nobody: no ad is ever delivered to it. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}

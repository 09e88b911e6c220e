// Stand-in for the Google Mobile Ads (AdMob) SDK class com.google.android.gms.ads.formats.UnifiedNativeAd, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.google.android.gms.ads.formats;

/**
 * A loaded native ad. Never created in this stand-in; it exists as the type handed to
 * AdLoader.Builder.forUnifiedNativeAd's callback and to TemplateView.setNativeAd.
 */
public abstract class UnifiedNativeAd {
    /** Single-method interface, so Kotlin callers can pass a lambda. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}

// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdOptionsView, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** "AdChoices" options view for a native ad, created in code; an empty FrameLayout. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}

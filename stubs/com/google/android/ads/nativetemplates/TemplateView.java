// Stand-in for the Google native ads template class com.google.android.ads.nativetemplates.TemplateView (AdMob "nativetemplates"), because ad services can't be used here.
// Written from this app's call sites only.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * View that shows a native ad in a template; an empty FrameLayout, inflatable from layouts.
 * setStyles applies the main background colour; setNativeAd only keeps the ad.
 */
public class TemplateView extends FrameLayout {
    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles != null && styles.mainBackgroundColor != null) {
            setBackground(styles.mainBackgroundColor);
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}

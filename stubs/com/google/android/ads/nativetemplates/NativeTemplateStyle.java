// Stand-in for the Google native ads template class com.google.android.ads.nativetemplates.NativeTemplateStyle (AdMob "nativetemplates"), because ad services can't be used here.
// Written from this app's call sites only.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** Style for a TemplateView; only the main background colour is set by the app. */
public class NativeTemplateStyle {
    final ColorDrawable mainBackgroundColor;

    private NativeTemplateStyle(ColorDrawable mainBackgroundColor) {
        this.mainBackgroundColor = mainBackgroundColor;
    }

    public static class Builder {
        private ColorDrawable mainBackgroundColor;

        public Builder() {
        }

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            this.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(mainBackgroundColor);
        }
    }
}

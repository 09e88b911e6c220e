// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdIconView, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Native ad icon view; an empty FrameLayout. Inflatable from layouts. */
public class AdIconView extends FrameLayout {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdSize, because ad services can't be used here.
// Written from this app's call sites only; ad loads always answer "no fill".
package com.facebook.ads;

/** Banner size passed to AdView; only BANNER_HEIGHT_50 is used by the app. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public String toString() {
        return "AdSize(height=" + heightDp + "dp)";
    }
}

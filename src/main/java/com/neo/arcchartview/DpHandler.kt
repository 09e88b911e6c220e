package com.neo.arcchartview

import android.content.Context
import android.util.DisplayMetrics

class DpHandler {

    companion object {
        fun dpToPx(ctx: Context, dp: Int): Int {
            // Scale is horizontal physical dpi over 160; at 320 xdpi, 10 dp gives 20 px.
            val density = ctx.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            return Math.round(dp * density)
        }

        fun pxToDp(ctx: Context, px: Int): Int {
            val density = ctx.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            return Math.round(px / density)
        }
    }

}

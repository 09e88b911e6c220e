package com.neo.arcchartview

import android.content.Context

class DpHandler {

    companion object {
        fun dpToPx(ctx: Context, dp: Int): Int {
            // Scale is the display density (densityDpi over 160); at 320 dpi, 10 dp gives 20 px.
            val density = ctx.resources.displayMetrics.density
            return Math.round(dp * density)
        }

        fun pxToDp(ctx: Context, px: Int): Int {
            val density = ctx.resources.displayMetrics.density
            return Math.round(px / density)
        }
    }

}

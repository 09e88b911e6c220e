/*
 * A FrameLayout that inflates view_language_button and shows a title and subtitle over a
 * background container, as a language choice button. Each constructor attaches the inflated layout
 * to this view, so the lazy child lookups can find their views on first use. Callers switch
 * between a selected and an unselected look with setBackgroundColor and setBlackColor.
 */
package com.telnonix.koenawin.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.telnonix.koenawin.R

class LanguageButtonView : FrameLayout {
    /**
     * These hold text that is copied into the TextViews only in onFinishInflate. Calling the
     * setters after that changes only these fields, not what is shown.
     */
    private var title: CharSequence = ""
    private var subtitle: CharSequence? = ""

    /**
     * Looked up on first access. This works because init has already attached the inflated
     * children.
     */
    val llBackground: LinearLayout by lazy { findViewById(R.id.ll_lan_button) as LinearLayout }
    val tvTitle: TextView by lazy { findViewById(R.id.tv_lan_button_title) as TextView }
    val tvSubtitle: TextView by lazy { findViewById(R.id.tv_lan_button_subtitle) as TextView }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing true for attachToRoot makes the inflated views children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_language_button, this, true)
    }

    /**
     * Android calls this only when the view is inflated from XML, so a view built in code never
     * copies title and subtitle this way.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        tvTitle.text = title
        tvSubtitle.text = subtitle
        llBackground.setBackgroundResource(R.drawable.bg_language_selection_color_test)
        tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDarkWhite))
    }

    fun getTitle(): CharSequence {
        return title
    }

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    /**
     * Applies the primary colour to both texts and the primary background; setBlackColor reverses
     * this.
     */
    fun setBackgroundColor() {
        tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary))
        tvSubtitle.setTextColor(context.getResources().getColor(R.color.colorPrimary))
        llBackground.setBackgroundResource(R.drawable.bg_language_selection_color)
    }

    fun setBlackColor() {
        tvTitle.setTextColor(context.getResources().getColor(R.color.colorBlack))
        tvSubtitle.setTextColor(context.getResources().getColor(R.color.colorGray))
        llBackground.setBackgroundResource(R.drawable.bg_language_selection_black)
    }

    /**
     * Writes straight to the TextViews without updating the stored fields, so getTitle and
     * getSubtitle keep returning their earlier values.
     */
    fun setText(title: String, subTitle: String) {
        this.tvTitle.setText(title)
        this.tvSubtitle.setText(subTitle)
    }

    fun getSubtitle(): CharSequence? {
        return subtitle
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }


}

/*
 * Shows the home screen of a step-by-step counting programme: a nine-section arc chart of overall
 * progress, today's and tomorrow's step cards, a continue button and a native ad slot.
 * onCreateView inflates the layout into vieww, wires the buttons and attaches the injected
 * presenter. onResume clears the chart before calling presenter.init, and the HomeView methods
 * then write into the same vieww, so they must not run before onCreateView. historyId and
 * currentLevel are filled by showTodayStep and read later by the card click handlers. Ads are
 * bound asynchronously, Facebook through FbAdListener and AdMob through showNativeAds.
 */
package com.telnonix.koenawin.feature.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdIconView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.neo.arcchartview.ArcChartView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.feature.count.CountActivity
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.StepVO

import javax.inject.Inject

class HomeFragment : MVPFragment(), HomeContract.HomeView {


    /**
     * Stays 0 until showTodayStep runs; the click listeners read it when tapped, not when they are
     * created, so they open the latest value.
     */
    private var historyId: Long = 0
    private var currentLevel: Int = 0

    @Inject
    lateinit var presenter: HomeContract.HomePrsenter
    /**
     * Root view from onCreateView; every show or hide method looks up its widgets here, so calls
     * made before inflation fail on the uninitialised lateinit.
     */
    private lateinit var vieww: View
    /**
     * Colour of filled arc sections; unfillColor paints the remaining part of each section.
     */
    val fillColor = Color.rgb(191, 155, 48)
    val unfillColor = Color.LTGRAY
    /**
     * Held in a field so FbAdListener.onAdLoaded can check that a callback belongs to the ad most
     * recently requested.
     */
    private var nativeAds: NativeAd? = null
    companion object {
        /**
         * Passes an empty arguments Bundle; onCreate reads nothing from it.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        vieww = inflater.inflate(R.layout.fragment_home, container, false)

        // Continue starts counting in CountActivity; the presenter toggles this button through
        // showContinueBtn and hideContinueBtn.
        vieww.findViewById<FloatingActionButton>(R.id.btnHomeContinue).setOnClickListener {
            val intent = CountActivity.newIntent(context)
            startActivity(intent)
        }
        vieww.findViewById<CardView>(R.id.cvHomeOverAll).setOnClickListener {
            // Overall card opens the history detail for the whole run, while the level card below
            // also passes currentLevel.
            val intent = HistoryDetailActivity.newIntent(context,historyId)
            startActivity(intent)
        }
        vieww.findViewById<CardView>(R.id.cvHomeLevel).setOnClickListener {
            val intent = HistoryDetailActivity.newIntent(context,historyId,currentLevel)
            startActivity(intent)
        }
        // Attached only after vieww is set and listeners are wired, so any view callback the
        // presenter makes finds the layout ready.
        presenter.attach(this)

        return vieww
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any Throwable from ad loading is recorded in Crashlytics rather than crashing the home
        // screen.
        try {
            loadFbNativeAds()

        }catch (e :Throwable){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The chart is reset before presenter.init so that values set afterwards land on a cleared
        // chart on every resume.
        viewInit()
        presenter.init()
    }

    fun viewInit() {
        // Indices 0..8 cover nine sections; each gets both colours and a value of 0, and touch
        // editing is switched off so users cannot change the chart.
        for (i in 0..8) {
            vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setFilldeColor(i, fillColor)
            vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setUnFilldeColor(i, unfillColor)
            vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setSectionValue(i, 0)
        }
        vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setAllowSettingValueByTouch(false)
    }

    /**
     * Marks every section up to completedStep as full (value 9) and then overwrites section
     * completedStep with completedDay; for example completedStep = 2 and completedDay = 4 gives
     * sections 0 and 1 at 9 and section 2 at 4.
     */
    override fun showOverAllProgressView(completedStep: Int, completedDay: Int) {
        if (completedStep >= 0) {
            for (i in 0..completedStep) {
                vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setSectionValue(i, 9)
            }
        }
        vieww.findViewById<ArcChartView>(R.id.arc_chart_view).setSectionValue(completedStep, completedDay)
    }


    /**
     * Fills today's card and the level summary from presenter values; for example remainingDay =
     * 12 gives "* 12 " followed by the remaining_text string, and levelCompletedDay = 5 shows "5/9
     * " plus the days string.
     */
    override fun showTodayStep(completedDay: Int, remainingDay: Int, completedPercentage: Int, levelString: String, levelPercentage: Int,levelCompletedDay:Int,currentLevel:Int, todaySpell: String, todayCount: Int, isVege:Int,historyId: Long) {
        vieww.findViewById<TextView>(R.id.tvHomeCompletedDay).text = completedDay.toString()
        vieww.findViewById<TextView>(R.id.tvHomeTotalRemainingDay).text = "* $remainingDay " + context?.getString(R.string.remaining_text)
        vieww.findViewById<TextView>(R.id.tvHomeTotalPercentage).text = "$completedPercentage%"
        vieww.findViewById<TextView>(R.id.tvHomeLevelScoreTitle).text = "$levelString " + context?.getString(R.string.completed_text)
        vieww.findViewById<TextView>(R.id.tvHomeLevelScorePercentage).text = "$levelPercentage%"
        vieww.findViewById<TextView>(R.id.tvHomeLevelScoreCompletedDay).text = "$levelCompletedDay/9 " + context?.getString(R.string.days)
        vieww.findViewById<TextView>(R.id.tvHomeTodaySpell).text = todaySpell
        vieww.findViewById<TextView>(R.id.tvHomeTodayLoopCount).text = "(" + context?.getString(R.string.loop_count) + " " + todayCount.toString() + ")"
        // The bar gets the same percentage shown in text above, keeping the two in step.
        vieww.findViewById<ProgressBar>(R.id.pbHomeLevelScore).progress = levelPercentage
        // The vegetarian label appears only when isVege equals Const.VEGETARIAN_DAY; any other
        // value hides it with GONE, so it takes no space.
        if (isVege == Const.VEGETARIAN_DAY){
            vieww.findViewById<TextView>(R.id.tvHomeTodayVege).visibility = View.VISIBLE
        }else{
            vieww.findViewById<TextView>(R.id.tvHomeTodayVege).visibility = View.GONE

        }
        // Saved for the two CardView click listeners set in onCreateView.
        this.historyId = historyId
        this.currentLevel = currentLevel
    }

    /**
     * Same layout rules as today's card, but all values come from one StepVO.
     */
    override fun showTmrStep(stepVO: StepVO) {
        vieww.findViewById<TextView>(R.id.tvHomeTmrSpell).text = stepVO.title
        vieww.findViewById<TextView>(R.id.tvHomeTmrLoopCount).text = "(" + context?.getString(R.string.loop_count)+ " " + stepVO.countLoop + ")"
        if (stepVO.isVegetarianDay == Const.VEGETARIAN_DAY){
            vieww.findViewById<TextView>(R.id.tvHomeTmrVege).visibility = View.VISIBLE
        }else     {
            vieww.findViewById<TextView>(R.id.tvHomeTmrVege).visibility = View.GONE
        }
    }

    override fun showContinueBtn() {
      vieww.findViewById<FloatingActionButton>(R.id.btnHomeContinue).visibility = View.VISIBLE
    }

    override fun hideContinueBtn() {
        vieww.findViewById<FloatingActionButton>(R.id.btnHomeContinue).visibility = View.GONE
    }


    /**
     * Initialises MobileAds, then requests one unified native ad for the home_native_id unit; the
     * builder callback binds the ad, and the AdListener shows or hides the template.
     */
    fun showNativeAds(){
        MobileAds.initialize(context)
        val adLoader = AdLoader.Builder(context, resources.getString(R.string.home_native_id))
            .forUnifiedNativeAd { unifiedNativeAd ->
                if (context != null) {
                    val styles: NativeTemplateStyle =
                        NativeTemplateStyle.Builder().withMainBackgroundColor(
                            ColorDrawable(resources.getColor(R.color.colorWhite))
                        ).build()
                    view!!.findViewById<TemplateView>(R.id.adsHomeTemplate)
                        .setStyles(styles)
                    view!!.findViewById<TemplateView>(R.id.adsHomeTemplate)
                        .setNativeAd(unifiedNativeAd)
                }
            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    vieww.findViewById<TemplateView>(R.id.adsHomeTemplate).visibility = View.VISIBLE
                }

                // On failure the template is hidden so no empty ad box remains, and the error code
                // is logged.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e("koe na win","adsmob error code " + errorCode.toString())
                    vieww.findViewById<TemplateView>(R.id.adsHomeTemplate).visibility = View.GONE

                }
            }).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Creates a fresh NativeAd and replaces the field before loading, so a callback for an earlier
     * instance no longer matches nativeAds.
     */
    private fun loadFbNativeAds() {
        // Instantiate a NativeAd object.
        nativeAds = NativeAd(context, resources.getString(R.string.fb_ads_native_ads_id))
        nativeAds?.setAdListener(FbAdListener())
        nativeAds?.let { if (nativeAds!= null) nativeAds!!.loadAd() }
    }

    /**
     * Builds the Facebook native ad view inside native_ad_container and hands chosen views to the
     * SDK for click and impression tracking.
     */
    private fun inflateAd(nativeAd: NativeAd) {
        // Releases any earlier view registration of this ad before it is registered again at the
        // end.
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = requireActivity().layoutInflater
        // Inflated with attachToRoot false so the ad view can be added explicitly on the next
        // line.
        val adContainer = inflater.inflate(
            R.layout.layout_facebook_native_ads,
            view!!.findViewById<NativeAdLayout>(R.id.native_ad_container), false
        )

        view!!.findViewById<NativeAdLayout>(R.id.native_ad_container).addView(adContainer)


        // Create native UI using the ad metadata.
        val adOptionsView = AdOptionsView(
            requireContext(),
            nativeAd,
            view!!.findViewById<NativeAdLayout>(R.id.native_ad_container)
        )
        // Clearing first keeps repeated binding from stacking AdOptionsView copies; it goes in at
        // index 0.
        view!!.findViewById<LinearLayout>(R.id.ad_choices_container).removeAllViews()
        view!!.findViewById<LinearLayout>(R.id.ad_choices_container).addView(
            adOptionsView,
            0
        )
        val nativeAdTitle = view!!.findViewById<TextView>(R.id.native_ad_title)
        nativeAdTitle.text = nativeAd.advertiserName
        val nativeAdBody = view!!.findViewById<TextView>(R.id.native_ad_body)
        nativeAdBody.text = nativeAd.adBodyText
        val nativeAdSocialContext = view!!.findViewById<TextView>(R.id.native_ad_social_context)
        nativeAdSocialContext.text = nativeAd.adSocialContext
        val sponsoredLabel = view!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = view!!.findViewById<Button>(R.id.native_ad_call_to_action)
        // INVISIBLE rather than GONE, so the button keeps its space when the ad has no call to
        // action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        sponsoredLabel.text = nativeAd.sponsoredTranslation


        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<TextView> = ArrayList()
        // Only the title and call-to-action button are registered as clickable; media and icon
        // views are passed separately to registerViewForInteraction.
        clickableViews.add(view!!.findViewById<TextView>(R.id.native_ad_title))
        clickableViews.add(view!!.findViewById<Button>(R.id.native_ad_call_to_action))
        nativeAd.registerViewForInteraction(
            adContainer,
            view!!.findViewById<MediaView>(R.id.native_ad_media), view!!.findViewById<AdIconView>(R.id.native_ad_icon),
            clickableViews
        )

    }

    /**
     * Inner class, so callbacks can read the fragment's nativeAds field and call inflateAd.
     */
    internal inner class FbAdListener : com.facebook.ads.AdListener,
        NativeAdListener {
        override fun onError(p0: Ad?, p1: AdError?) {
            // Logs the SDK's error message, or an empty string when the error is null; the ad
            // container is left as it is.
            Log.e("Koe Na Win",p1?.errorMessage ?: "")
        }

        override fun onMediaDownloaded(p0: Ad?) {

        }

        override fun onLoggingImpression(p0: Ad?) {

        }

        override fun onAdLoaded(p0: Ad?) {
            // Ignores a loaded ad that is not the current nativeAds instance, such as one from an
            // earlier request.
            if (nativeAds == null || nativeAds != p0) {
                // Race condition, load() called again before last ad was displayed
                return
            }
            // Native ad is loaded and ready to be displayed
            if (nativeAds == null || nativeAds == null) {
                return
            }
            // Inflate Native Ad into Container
            try {
                // Binding touches view!! and requireActivity, which can throw if the fragment has
                // gone; the failure is recorded in Crashlytics.
                inflateAd(nativeAds!!)
            }catch (t : Throwable){
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        override fun onAdClicked(p0: Ad?) {

        }

    }

}

/*
 * Shows the detail rows of one history record, scrolling to a chosen level if the launching intent
 * names one. The record id and optional level come from intent extras, and the injected presenter
 * loads the rows for that id. The presenter then calls showDetail, which passes the rows to the
 * RecyclerView adapter. onCreate must build the adapter and attach the presenter before calling
 * init, because showDetail uses both. A banner ad is placed in its container at start and
 * destroyed in onDestroy.
 */
package com.telnonix.koenawin.feature.historydetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPActivity
import com.telnonix.koenawin.models.DetailViewItem
import com.telnonix.koenawin.models.HistoryVO

import javax.inject.Inject

class HistoryDetailActivity : MVPActivity(),HistoryDetailContract.HistoryDetailView, HistoryDetailRecycleViewAdapter.ControllerHistoryDetailList{
    companion object {
        const val ARG_HISTORY_ID = "history_id"
        const val ARG_SELECTED_LEVEL = "selected_level"

        /**
         * Only the record's id goes into the intent, under the same key that historyId reads back
         * with getIntExtra.
         */
        fun newIntent(context: Context?,history:HistoryVO): Intent {
            val intent = Intent(context, HistoryDetailActivity::class.java)
            intent.putExtra(ARG_HISTORY_ID, history.id)
            return intent
        }

        fun newIntent(context: Context?,id:Long): Intent {
            val intent = Intent(context, HistoryDetailActivity::class.java)
            // The Long id is narrowed because historyId reads it as an Int; toInt keeps only the
            // low 32 bits, so ids above Int.MAX_VALUE arrive changed.
            intent.putExtra(ARG_HISTORY_ID, id.toInt())
            return intent
        }

        /**
         * Adds the level to scroll to once the rows arrive.
         */
        fun newIntent(context: Context?,id:Long,level:Int): Intent {
            val intent = Intent(context, HistoryDetailActivity::class.java)
            intent.putExtra(ARG_HISTORY_ID, id.toInt())
            intent.putExtra(ARG_SELECTED_LEVEL, level)
            return intent
        }
    }

    private var adView: AdView? = null
    private lateinit var adapter :HistoryDetailRecycleViewAdapter
    @Inject
    lateinit var presenter: HistoryDetailContract.HistoryDetailPresenter
    private var dataList = ArrayList<DetailViewItem>()
    /**
     * Both lazy reads below use -1 to mean the extra was absent.
     */
    private val DEFAULT_VALUE = -1
    /**
     * Lazy, so the intent is read on first use rather than during construction.
     */
    private val selectedLevel by lazy {
        intent.getIntExtra(ARG_SELECTED_LEVEL, DEFAULT_VALUE)
    }
    private val historyId by lazy {
        intent.getIntExtra(ARG_HISTORY_ID, DEFAULT_VALUE)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_detail)
        findViewById<TextView>(R.id.tvHistoryDetailtitleBar).setOnClickListener {
            finish()
        }
        adapter = HistoryDetailRecycleViewAdapter(dataList, this)
        findViewById<RecyclerView>(R.id.rvHistoryDetail).adapter =adapter
        findViewById<RecyclerView>(R.id.rvHistoryDetail).layoutManager = LinearLayoutManager(this)
        showFbBannerAds()
        // Attach must come first, since init's coroutine calls back into the presenter's lateinit
        // view.
        presenter.attach(this)
        presenter.init(historyId)
    }

    override fun showDetail(detailList: ArrayList<DetailViewItem>) {
        this.dataList = detailList
        adapter.addNewList(detailList)
        // Level 2, for example, scrolls to row 18; with no level extra the list stays at the top.
        if(selectedLevel!=DEFAULT_VALUE){
            // each level occupies nine rows in the list
            findViewById<RecyclerView>(R.id.rvHistoryDetail).scrollToPosition(selectedLevel*9)
        }
    }
    override fun onClickItem(item: DetailViewItem) {
    }
    private fun showFbBannerAds() {
        adView = AdView(this, getString(R.string.fb_ads_history_banner_id), AdSize.BANNER_HEIGHT_50)

        // Add the ad view to your activity layout
        findViewById<LinearLayout>(R.id.bannerHistoryDetailAdsContainer).addView(adView)

        // Request an ad
        adView!!.loadAd()
    }
    override fun onDestroy() {
        // Releases the banner ad; adView stays null if onCreate never reached showFbBannerAds.
        adView?.destroy()
        super.onDestroy()
    }
}

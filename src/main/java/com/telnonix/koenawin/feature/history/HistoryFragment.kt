/*
 * Shows stored history as a vertical list and opens a detail screen for a tapped entry. In
 * onCreateView it attaches itself to the injected presenter and calls init. The presenter answers
 * through showHistory, which builds a new adapter, and taps come back through onClickItem because
 * the fragment is the adapter's controller.
 */
package com.telnonix.koenawin.feature.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity
import com.telnonix.koenawin.models.HistoryVO
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_history.view.*

class HistoryFragment : MVPFragment(), HistoryContract.HistoryView,
    HistoryRecycleViewAdapter.ControllerHistoryList {

    @Inject
    lateinit var presenter: HistoryContract.HistoryPresenter

    // Root view kept for showHistory, which runs later and must find rvHistory after onCreateView
    // has set it.
    private lateinit var vieww: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vieww = inflater.inflate(R.layout.fragment_history, container, false)
        presenter.let {
            it.attach(this)
            it.init()
        }
        return vieww
    }

    override fun showHistory(historyList: ArrayList<HistoryVO>) {
        // Reverses the caller's list in place, so rows appear in the opposite of the repository's
        // order.
        historyList.reverse()
        var historyRecycleViewAdapter = HistoryRecycleViewAdapter(historyList, this)
        vieww.rvHistory.adapter = historyRecycleViewAdapter
        vieww.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HistoryFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onClickItem(item: HistoryVO) {
        startActivity(HistoryDetailActivity.newIntent(context, item))
    }

}

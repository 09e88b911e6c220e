/*
 * Shows the steps of one step order in a vertical list. onCreate reads the step order from the
 * arguments, and onCreateView builds the adapter and list, attaches this fragment to the injected
 * presenter and calls init. The presenter answers through showStepList and showDetail. Card clicks
 * go through onClickStep to the presenter.
 */
package com.telnonix.koenawin.feature.slidelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.feature.stepdetail.StepDetailDialogFragment
import com.telnonix.koenawin.mapper.DayMapper
import com.telnonix.koenawin.models.StepVO
import javax.inject.Inject

/**
 * Key under which newInstance stores the step order and onCreate reads it back.
 */
private const val ARG_STEP_ORDER = "step_order"

class StepListFragment : MVPFragment(), StepListContract.StepListView, StepListCardRecycleViewAdapter.ControllerStepListCard {
    @Inject
    lateinit var presenter: StepListContract.StepListPresenter

    @Inject
    lateinit var dayMapper: DayMapper

    lateinit var adapter: StepListCardRecycleViewAdapter

    private var stepOrder: Int = 0
    /**
     * The adapter is built on this list, so showStepList fills it in place.
     */
    var stepList: ArrayList<StepVO> = ArrayList()

    override fun showStepList(list: ArrayList<StepVO>) {
        // adapter is lateinit and set in onCreateView, so this must not run before that.
        adapter.addNewList(list)
    }

    override fun onClickStep(item: StepVO) {
        presenter.onClickStep(item)
    }

    override fun showDetail(item: StepVO, lanuage: String) {
        val dialogStepDetail =
                StepDetailDialogFragment.newInstance(
                        item,
                        lanuage
                )

        dialogStepDetail.show(fragmentManager!!, "dialog-step")
    }

    companion object {
        @JvmStatic
        fun newInstance(stepOrder: Int) =
            StepListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STEP_ORDER, stepOrder)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 0, the first step order.
            stepOrder = it.getInt(ARG_STEP_ORDER, 0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_step_list, container, false)
        adapter = StepListCardRecycleViewAdapter(stepList, this, dayMapper)
        view.findViewById<RecyclerView>(R.id.rvStepList).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvStepList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // attach runs before init, so the presenter has a view to answer once init loads the list,
        // and both run after the adapter exists.
        presenter.attach(this)
        presenter.init(stepOrder)

        return view
    }
}

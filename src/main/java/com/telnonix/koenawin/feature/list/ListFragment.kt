/*
 * Shows the list of step headers and steps in a vertical RecyclerView and hands header clicks to
 * the injected presenter. At view creation it attaches itself to the presenter and asks for the
 * list. The presenter then pushes each updated list back through showStepList, which passes it to
 * the adapter. The adapter is built once with the shared stepDataList and this fragment as its
 * click controller.
 */
package com.telnonix.koenawin.feature.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPFragment
import com.telnonix.koenawin.models.GenericViewItem
import com.telnonix.koenawin.models.ListHeaderViewItem

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_list.view.*

class ListFragment : MVPFragment(), ListContract.ListView, StepListRecycleViewAdapter.ControllerStepList {

    // Set by injection through the ListFeatureModule binding, so it must be in place before
    // onCreateView runs.
    @Inject
    lateinit var presenter: ListContract.ListPresenter
    val stepDataList = ArrayList<GenericViewItem>()
    // Built when the fragment is constructed, so it exists before any view does and survives view
    // recreation.
    val stepAdapter = StepListRecycleViewAdapter(stepDataList, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        view.rvStepList.adapter = stepAdapter
        view.rvStepList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Attach must come before loadList, because the presenter's view field is lateinit and
        // loadList calls it right away.
        presenter.attach(this)
        presenter.loadList()
        return view
    }

    override fun showStepList(list: ArrayList<GenericViewItem>) {
        stepAdapter.addNewList(list)
    }

    // Only headers react; taps on step items are ignored here.
    override fun onClickItem(item: GenericViewItem) {
        if (item is ListHeaderViewItem) {
            presenter.onClickHeader(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ListFragment().apply {
                // Gives the fragment an empty arguments bundle, since it takes no parameters.
                arguments = Bundle()
            }
    }
}

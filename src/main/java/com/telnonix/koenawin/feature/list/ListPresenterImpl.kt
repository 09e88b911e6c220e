/*
 * Builds and toggles an expandable list of nine step headers, each of which can show its steps
 * beneath it. loadList fills stepList with collapsed headers. onClickHeader either removes a
 * header's steps or loads them from StepRepo, maps them to view items and inserts them after the
 * header. After each change the whole list is pushed to the view. attach must be called before
 * either method, because both use the lateinit view.
 */
package com.telnonix.koenawin.feature.list

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.mapper.StepViewItemMapper
import com.telnonix.koenawin.models.GenericViewItem
import com.telnonix.koenawin.models.ListHeaderViewItem
import com.telnonix.koenawin.models.ListStepViewItem

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListPresenterImpl @Inject constructor(
    val stepRepo: StepRepo,
    val stepViewItemMapper: StepViewItemMapper
) : BasePresenter(),
    ListContract.ListPresenter {
    private lateinit var view: ListContract.ListView
    /**
     * Holds the displayed order: each header is followed by its steps while it is expanded.
     */
    private var stepList = ArrayList<GenericViewItem>()

    override fun attach(view: ListContract.ListView) {
        this.view = view
    }

    override fun loadList() {
        //load step header list here
        val stepHeaderNameList = DataLoader.stepList

        // Makes headers 0 to 8 and reads the same indexes from DataLoader.stepList, so that list
        // needs at least nine names.
        for (i in 0..8) {
            // 2 = collapsed header
            val listHeaderViewItem = ListHeaderViewItem(i, stepHeaderNameList[i], Const.COLLAPSE)
            stepList.add(listHeaderViewItem)
        }

        view.showStepList(stepList)

    }

    override fun onClickHeader(header: ListHeaderViewItem) {
        //get the clicked object position and replace to its new expanded object
        if (header.expandState == Const.EXPAND) {
            //collapse the clicked header
            val newStepList = ArrayList<GenericViewItem>()
            // Keeps every header and drops only the steps whose stepOrder equals the clicked
            // header's id. For example, if header 3 sits at index 3 with steps at 4 and 5, those
            // two steps go and headers 4 to 8 move back up to indexes 4 to 8.
            for (item in stepList) {
                if (item is ListHeaderViewItem) {
                    if (item.id == header.id) {
                        item.expandState = Const.COLLAPSE
                    }
                    newStepList.add(item)
                } else if (item is ListStepViewItem) {
                    if (item.stepOrder != header.id) {
                        newStepList.add(item)
                    }
                }
            }
            stepList = newStepList
            view.showStepList(stepList)
        } else {
            //expand header
            scope.launch {
                try {
                    // Finds the header by equality in stepList; a missing header gives -1, which
                    // throws and ends in the catch below.
                    val objIndex = stepList.indexOf(header)
                    val headerItem = stepList[objIndex] as ListHeaderViewItem
                    headerItem.expandState = Const.EXPAND

                    stepList.removeAt(objIndex)
                    stepList.add(objIndex, headerItem)
                    val stepsVoList =
                        stepRepo.getdailyStepListByStepOrder(headerItem.id)
                    for ((i, stepVo) in stepsVoList.withIndex()) {
                        val stepVo =
                            stepViewItemMapper.map(stepVo)
                        // Puts step i at objIndex + 1 + i so the steps follow the header in
                        // repository order. For example, a header at index 3 with three steps
                        // places them at 4, 5 and 6.
                        stepList.add((objIndex + 1) + i, stepVo)
                    }
                    // The view is updated on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        view.showStepList(stepList)
                    }
                } catch (e: Throwable) {
                    // Any failure while loading or inserting is only logged, and the view is not
                    // refreshed.
                    Log.e("Koe na win", "ListPresenterImpl " + e.message)
                    withContext(Dispatchers.Main) {
                    }
                }
            }
        }

    }
}

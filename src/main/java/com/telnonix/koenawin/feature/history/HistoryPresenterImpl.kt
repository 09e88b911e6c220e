/*
 * Loads all history from StepRepo inside the presenter's coroutine scope and hands it to the
 * attached view on the main thread.
 */
package com.telnonix.koenawin.feature.history

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryPresenterImpl @Inject constructor(internal val stepRepo: StepRepo) : BasePresenter(),
    HistoryContract.HistoryPresenter {

    lateinit var view: HistoryContract.HistoryView
    override fun init() {
        scope.launch {
            // Any failure, including init being called before attach, is only logged, so the view
            // simply gets no list.
            try {
                val list = stepRepo.getAllHistory()
                // Switches to the main dispatcher because showHistory touches views.
                withContext(Dispatchers.Main) {
                    view.showHistory(list)
                }
            } catch (e: Throwable) {
                Log.e("Koe Na Win", "HistpryPresenterImpl" + e.message)
            }


        }
    }

    override fun attach(view: HistoryContract.HistoryView) {
        this.view = view
    }


}

/*
 * Loads the detail rows for one history record on the presenter's coroutine scope. It converts
 * their text to the user's current language where needed, then delivers them to the attached view
 * on the main thread. attach must run before init, because view is lateinit.
 */
package com.telnonix.koenawin.feature.historydetail

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryDetailPresenterImpl  @Inject constructor(
    val stepRepo: StepRepo,
    val userRepo: UserRepo,
    val detailViewItemLanguageMapper: DetailViewItemLanguageMapper
) : BasePresenter(), HistoryDetailContract.HistoryDetailPresenter {
    private lateinit var view: HistoryDetailContract.HistoryDetailView

    override fun init(historyId: Int) {
        scope.launch {
            try {
                var detailViewList = stepRepo.getHistoryDetail(historyId)
                // 'zg' rows are mapped to Zawgyi and 'en' rows to English; any other language
                // keeps the rows as the repository returns them.
                if (userRepo.currentLangugae == "zg") {
                    detailViewList = detailViewItemLanguageMapper.mapToZawgyi(detailViewList)
                } else if (userRepo.currentLangugae == "en") {
                    detailViewList = detailViewItemLanguageMapper.mapToEnglsih(detailViewList)
                }
                withContext(Dispatchers.Main) {
                    view.showDetail(detailViewList)
                }
            } catch (ex: Throwable) {
                Log.e("Koe na win", "HistoryDetailPresenterImpl " + ex.message)
            }
        }
    }
    override fun attach(view: HistoryDetailContract.HistoryDetailView) {
        this.view = view
    }
}

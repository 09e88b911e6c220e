/*
 * Loads today's step detail on the presenter's coroutine scope and localizes its text. It derives
 * overall and per-level progress from the step and day order. It then switches to the main
 * dispatcher to push those figures, tomorrow's step and the continue-button state to the view.
 * attach must run before init, because the view is only set there.
 */
package com.telnonix.koenawin.feature.home

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePresenterImpl @Inject constructor(
    private val stepRepo: StepRepo,
    private val userRepo: UserRepo,
    private val detailViewItemLanguageMapper: DetailViewItemLanguageMapper
) : BasePresenter(), HomeContract.HomePrsenter {


    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var view: HomeContract.HomeView

    override fun attach(view: HomeContract.HomeView) {
        this.view = view
    }

    override fun init() {
        scope.launch {

            try {
                var todayDetail = stepRepo.getTodayDetail()
                // With no detail, nothing is sent to the view, so the screen keeps whatever it
                // showed before.
                if (todayDetail == null) {
                    Log.i("koe na win", "null start new")
                    return@launch
                }

                // Any other language value leaves the detail as it was loaded.
                if (userRepo.currentLangugae == "zg") {
                    todayDetail = detailViewItemLanguageMapper.mapToZawgyi(todayDetail)
                } else if (userRepo.currentLangugae == "en") {
                    todayDetail = detailViewItemLanguageMapper.mapToEnglish(todayDetail)
                }

                val historyId = todayDetail!!.todayDetailInfo.historyId
                val todayStep = todayDetail.todayStep
                val tmrStep = todayDetail.tmrStep
                // 9 levels of 9 days each, 81 days in total
                var completedDay = (todayStep.stepOrder * 9) + todayStep.dayOrder
                var completedLevelDay = todayStep.dayOrder
                // A finished day counts toward both the overall total and the level total.
                if (todayDetail!!.todayDetailInfo.isFinish == Const.FINISH) {
                    completedDay++
                    completedLevelDay++
                }
                // Example: stepOrder 2 and dayOrder 4, unfinished, give 22 days done and 59
                // remaining. That is 27 percent overall (2200 / 81 in integer division) and 44
                // percent of the level (400 / 9).
                val remainingDay = 81 - completedDay
                val completedPercetage = ((completedDay) * 100) / 81
                val levelPercentage = ((completedLevelDay) * 100) / 9
                withContext(Dispatchers.Main) {
                    view.showTodayStep(
                        completedDay, remainingDay, completedPercetage,
                        todayStep.stepString, levelPercentage, completedLevelDay, (
                                todayStep.stepOrder),
                        todayStep.title, todayStep.countLoop, todayStep.isVegetarianDay,
                        historyId
                    )
                    // Step order is passed as the completed step count, and the day within the
                    // level as the completed day.
                    view.showOverAllProgressView(todayStep.stepOrder, completedLevelDay)
                    if (tmrStep != null) {
                        view.showTmrStep(tmrStep)
                    }
                    if (todayDetail.todayDetailInfo.isFinish == Const.FINISH) {
                        view.hideContinueBtn()
                    } else {
                        view.showContinueBtn()
                    }
                }
            } catch (e: Throwable) {
                // Any failure is only logged, including one thrown inside the main-dispatcher
                // block. The view then gets no further calls.
                Log.e("koe na win", "Home Presenter ${e.message}")
            }


        }
    }
}

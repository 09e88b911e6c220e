/*
 * Declares the home screen's presenter-view pair. The presenter is attached to a HomeView and
 * started with init. It then pushes today's progress figures, tomorrow's step and the
 * continue-button state into that view.
 */
package com.telnonix.koenawin.feature.home

import com.telnonix.koenawin.base.BaseContract
import com.telnonix.koenawin.models.StepVO

interface HomeContract {

    interface HomePrsenter : BaseContract.Presenter<HomeView> {
        fun init()
    }

    interface HomeView : BaseContract.View {
        fun showTodayStep(
            completedDay: Int, remainingDay: Int, completedPercentage: Int,
            levelString: String, levelPercentage: Int, levelCompletedDay: Int,
            currentLevel: Int, todaySpell: String, todayCount: Int, isVege: Int,
            historyId: Long
        )

        fun showTmrStep(stepVO: StepVO)

        fun showContinueBtn()

        fun hideContinueBtn()

        fun showOverAllProgressView(completedStep: Int, completedDay: Int)
    }

}

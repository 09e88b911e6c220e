/*
 * Splits the count screen into a view and a presenter: the presenter receives the user's events,
 * from taps and force finish to the dialog answer, back and pause, and replies by calling view
 * methods that update the count, ask, vibrate or close the screen.
 */
package com.telnonix.koenawin.feature.count

import com.telnonix.koenawin.base.BaseContract

interface CountContract {

    interface CountView : BaseContract.View {
        fun resetProgressView()

        fun showTodaySpellInfo(title: String, meaning: String, countLoop: Int)

        fun setCurrentCount(count: Int)

        fun setCountLoop(current: Int, total: Int)

        fun updateUiToCurrentCount(count: Int)

        /**
         * Offered when saved progress belongs to today's step.
         */
        fun askKeepGoingPreviousStepOrStepNew()

        fun vibrate()

        fun finishLoop()

        fun pauseStep()
    }

    interface CountPresenter : BaseContract.Presenter<CountView> {
        fun init()

        fun onClcikCount()

        fun forceFinish()

        fun onClickStepContinue()

        fun onClickStepNew()

        fun onClickBackPress()

        fun onPause()
    }
}

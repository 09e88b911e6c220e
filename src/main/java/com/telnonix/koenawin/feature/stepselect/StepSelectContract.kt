/*
 * Contract between the step-selection dialog and its presenter: the presenter fills the order and
 * step spinners through the view, receives selected positions and confirmation, and triggers
 * goToHome.
 */
package com.telnonix.koenawin.feature.stepselect

import com.telnonix.koenawin.base.BaseContract

interface StepSelectContract {

    interface StepSelectView : BaseContract.View {
        fun showStepOrderSpinner(orderList: ArrayList<String>)
        fun showStepSpinner(stepList: ArrayList<String>)
        fun goToHome()
    }

    interface StepSelectPresenter : BaseContract.Presenter<StepSelectView> {
        fun init()
        fun onSelectOrder(position:Int)
        fun onSelectTodayStep(position: Int)
        fun onClickChose()
    }

}

/*
 * Pairs the step list view with its presenter: the view passes on clicks and the step order, and
 * the presenter answers with a list or a detail.
 */
package com.telnonix.koenawin.feature.slidelist

import com.telnonix.koenawin.base.BaseContract
import com.telnonix.koenawin.models.StepVO

interface StepListContract {
    interface StepListPresenter : BaseContract.Presenter<StepListView> {
        fun onClickStep(item: StepVO)
        fun init(stepOrder: Int)
    }

    interface StepListView : BaseContract.View {
        fun showStepList(list: ArrayList<StepVO>)
        fun showDetail(item: StepVO, lanuage: String)
    }
}

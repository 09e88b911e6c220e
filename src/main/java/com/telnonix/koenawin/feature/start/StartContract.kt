/*
 * Pairs a start-screen presenter that handles starting anew with a view that can navigate home.
 */
package com.telnonix.koenawin.feature.start

import com.telnonix.koenawin.base.BaseContract

interface StartContract {
    interface StartPresenter : BaseContract.Presenter<StartView> {
        fun onClickStartNew()
    }

    interface StartView : BaseContract.View {
        fun goToHomeFragment()
    }
}

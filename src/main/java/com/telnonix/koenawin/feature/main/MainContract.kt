/*
 * Defines the main screen's contract: the view has one show method per screen, and the presenter
 * turns a saved screen code into one of those calls.
 */
package com.telnonix.koenawin.feature.main

import com.telnonix.koenawin.base.BaseContract

interface MainContract {

    interface MainView : BaseContract.View {
        fun showHomeFragment()
        fun showStartFragment()
        fun showHistoryFragment()
        fun showListFragment()
        fun showSettingFragment()

    }

    interface MAinPresenter : BaseContract.Presenter<MainContract.MainView> {
        fun init( currentFragment: Int)

    }
}

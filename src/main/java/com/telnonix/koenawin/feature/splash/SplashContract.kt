/*
 * Pairs the splash view's callbacks with the presenter's startup and language-click actions, so
 * either side can be replaced behind these interfaces.
 */
package com.telnonix.koenawin.feature.splash

import com.telnonix.koenawin.base.BaseContract

interface SplashContract {
    interface SplashView : BaseContract.View {
        fun goToMain()
        fun setLanguage(language: String)
        fun updateUiWithLanguage()
        fun showLanBtn()
    }

    interface SplashPresenter : BaseContract.Presenter<SplashView> {
        fun init()
        fun onClickZg()
        fun onClickEng()
        fun onClickUni()
    }
}

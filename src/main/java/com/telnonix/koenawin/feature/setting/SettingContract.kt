/*
 * Contract between the settings screen and its presenter. The presenter receives user choices
 * (notification times, reset, language, vibration mode, theme), and the view shows the resulting
 * values through its show and update callbacks.
 */
package com.telnonix.koenawin.feature.setting

import com.telnonix.koenawin.base.BaseContract

interface SettingContract {

    interface SettingView: BaseContract.View {
        fun showDailyNotiTime(hour: Int, min: Int)
        fun showVegeNotiTime(hour: Int, min: Int)
        fun setLanguage(language: String)
        fun updateUI(language: String)
        /**
         * In SettingFragment this restarts the host activity so that texts are loaded again.
         */
        fun updateUiWithLanguage()
        fun showViberateMode(viberateMode: Int)
        fun showTheme(theme: Int)
    }

    interface SettingPresenter : BaseContract.Presenter<SettingView> {
        fun init()
        fun setDailyNotiTime(hour: Int, min: Int)
        fun setVegeNotiTime(hour: Int, min: Int)
        fun reset()
        fun selectUnicode()
        fun selectZawgyi()
        fun selectEnglish()
        fun selectViberateEveryLoop()
        fun selectViberateAlways()
        fun selectDarkTheme()
        fun selectLightTheme()
        fun selectDefaultTheme()
    }


}

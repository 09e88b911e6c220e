/*
 * Dagger module that generates the AndroidInjector for SettingFragment and binds
 * SettingPresenterImpl as the SettingPresenter injected into it.
 */
package com.telnonix.koenawin.feature.setting

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingFragmentModule {
    @ContributesAndroidInjector
    abstract fun settingFragment(): SettingFragment

    @Binds
    abstract fun settingPresenter(settingPresenterImpl: SettingPresenterImpl): SettingContract.SettingPresenter

}

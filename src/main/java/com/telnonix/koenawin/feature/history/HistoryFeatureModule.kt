/*
 * Dagger module that generates an injector for HistoryFragment and supplies HistoryPresenterImpl
 * wherever HistoryContract.HistoryPresenter is injected.
 */
package com.telnonix.koenawin.feature.history

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryFeatureModule {

    @ContributesAndroidInjector
    abstract fun historyFragment(): HistoryFragment

    @Binds
    abstract fun historyPresenter(historyPresenterImpl: HistoryPresenterImpl): HistoryContract.HistoryPresenter
}

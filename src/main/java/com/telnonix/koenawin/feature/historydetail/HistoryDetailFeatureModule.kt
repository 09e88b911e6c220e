/*
 * Dagger wiring that generates an injector for HistoryDetailActivity and supplies
 * HistoryDetailPresenterImpl wherever the presenter interface is injected, such as the activity's
 * presenter field.
 */
package com.telnonix.koenawin.feature.historydetail

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryDetailFeatureModule {
    @ContributesAndroidInjector
    abstract fun historyActivity(): HistoryDetailActivity

    @Binds
    abstract fun historyPresenter(historyDetailPresenterImpl: HistoryDetailPresenterImpl): HistoryDetailContract.HistoryDetailPresenter


}

/*
 * Registers StepListFragment for Dagger injection and binds StepListPresenterImpl as the presenter
 * it receives.
 */
package com.telnonix.koenawin.feature.slidelist

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StepListFeatureModule {
    @ContributesAndroidInjector
    abstract fun slideListFragment(): StepListFragment

    @Binds
    abstract fun slideListPresenter(listPresenterImpl: StepListPresenterImpl): StepListContract.StepListPresenter
}

/*
 * Dagger module that makes StepSelectDialogFragment injectable and binds StepSelectPresenterImpl
 * as the StepSelectPresenter it receives.
 */
package com.telnonix.koenawin.feature.stepselect

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StepSelectFeatureModule {

    @ContributesAndroidInjector
    abstract fun stepSelect(): StepSelectDialogFragment

    @Binds
    abstract fun stepSelectPresenter(stepSelectPresenterImpl: StepSelectPresenterImpl): StepSelectContract.StepSelectPresenter
}

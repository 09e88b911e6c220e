/*
 * Registers StartFragment for Dagger Android injection and binds StartPresenterImpl wherever the
 * StartContract.StartPresenter interface is injected, such as that fragment.
 */
package com.telnonix.koenawin.feature.start

import dagger.Binds
import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class StartFeatureModule {
    @ContributesAndroidInjector()
    abstract fun startFragment(): StartFragment

    @Binds
    abstract fun startPresenter(startPresenterImpl: StartPresenterImpl): StartContract.StartPresenter
}

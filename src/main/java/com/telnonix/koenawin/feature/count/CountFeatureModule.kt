/*
 * Generates the Dagger injector for CountActivity and binds CountPresenterImpl wherever a
 * CountPresenter is injected.
 */
package com.telnonix.koenawin.feature.count

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CountFeatureModule {

    @ContributesAndroidInjector
    abstract fun countActivity(): CountActivity

    @Binds
    abstract fun countPresenter(countPresenterImpl: CountPresenterImpl): CountContract.CountPresenter
}

/*
 * Lets Dagger inject SplashActivity and supply SplashPresenterImpl wherever a SplashPresenter is
 * requested.
 */
package com.telnonix.koenawin.feature.splash

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SplashFeatureModule {
    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity
    @Binds
    abstract fun splashPresenter(splashPresenterImpl: SplashPresenterImpl): SplashContract.SplashPresenter

}

/*
 * Registers HomeFragment for Android injection and binds HomePresenterImpl as its HomePrsenter, so
 * the fragment gets the presenter from Dagger.
 */
package com.telnonix.koenawin.feature.home

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFeatureModule {

    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @Binds
    abstract fun homePresenter(homePresenterImpl: HomePresenterImpl): HomeContract.HomePrsenter

}

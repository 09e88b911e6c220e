/*
 * Dagger module that generates an injector for MainActivity and supplies MainPresenterImpl
 * wherever MAinPresenter is injected.
 */
package com.telnonix.koenawin.feature.main

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {
    @ContributesAndroidInjector
    abstract fun MainActivity(): MainActivity

    @Binds
    abstract fun mainPresenter(mainPresenterImpl: MainPresenterImpl): MainContract.MAinPresenter


}

/*
 * Wires the list screen into Dagger so the fragment can be injected and receives ListPresenterImpl
 * wherever ListContract.ListPresenter is asked for.
 */
package com.telnonix.koenawin.feature.list

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ListFeatureModule {
    @ContributesAndroidInjector
    abstract fun ListFragment(): ListFragment

    @Binds
    abstract fun listPresenter(listPresenterImpl: ListPresenterImpl): ListContract.ListPresenter
}

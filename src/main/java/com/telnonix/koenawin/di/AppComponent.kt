/*
 * Root singleton Dagger component built from BaseAppModule and the dagger-android injection
 * modules. The Application must be handed to the builder through application before build, and
 * inject then fills the members of the KoeNaWin application.
 */
package com.telnonix.koenawin.di

import android.app.Application

import com.telnonix.koenawin.KoeNaWin

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        BaseAppModule::class,
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class
    ]
)
interface AppComponent {

    // People can use this Builder to build a AppComponent
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(application: KoeNaWin)
}

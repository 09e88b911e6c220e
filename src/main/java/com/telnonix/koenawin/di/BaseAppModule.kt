/*
 * Root Dagger module that pulls in the feature, platform and repository modules together with the
 * Provider object. It sets up injection for AlarmNotificationReceiver and BootStartService and
 * binds AnalyticBridge to AnalyticRealImpl. It also turns the bound Application into a singleton
 * Context. The Application itself comes from the component builder, so Provider depends on that
 * binding being present.
 */
package com.telnonix.koenawin.di

import android.app.Application
import android.content.Context

import com.telnonix.koenawin.analytic.AnalyticBridge
import com.telnonix.koenawin.analytic.AnalyticRealImpl
import com.telnonix.koenawin.dataplatform.PlatformModule
import com.telnonix.koenawin.feature.count.CountFeatureModule
import com.telnonix.koenawin.feature.history.HistoryFeatureModule
import com.telnonix.koenawin.feature.historydetail.HistoryDetailFeatureModule
import com.telnonix.koenawin.feature.home.HomeFeatureModule
import com.telnonix.koenawin.feature.list.ListFeatureModule
import com.telnonix.koenawin.feature.main.MainModule
import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver
import com.telnonix.koenawin.feature.notification.BootStartService
import com.telnonix.koenawin.feature.setting.SettingFragmentModule
import com.telnonix.koenawin.feature.slidelist.StepListFeatureModule
import com.telnonix.koenawin.feature.splash.SplashFeatureModule
import com.telnonix.koenawin.feature.start.StartFeatureModule
import com.telnonix.koenawin.feature.stepselect.StepSelectFeatureModule

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module(
    includes = [BaseAppModule.Provider::class,
        MainModule::class,
        HomeFeatureModule::class,
        CountFeatureModule::class,
        SplashFeatureModule::class,
        ListFeatureModule::class,
        StartFeatureModule::class,
        StepSelectFeatureModule::class,
        SettingFragmentModule::class,
        HistoryFeatureModule::class,
        HistoryDetailFeatureModule::class,
        StepListFeatureModule::class,
        PlatformModule::class,
        RepositoryModule::class]
)
abstract class BaseAppModule {

    /**
     * Each ContributesAndroidInjector method makes dagger-android generate a subcomponent and
     * injector factory for its return type, which is what allows the receiver and service to be
     * member-injected at runtime.
     */
    @ContributesAndroidInjector
    abstract fun alarmNotificationReceiver(): AlarmNotificationReceiver

    @ContributesAndroidInjector
    abstract fun bootStartService(): BootStartService

    @Binds
    abstract fun analytic(analyticRealImpl: AnalyticRealImpl): AnalyticBridge

    @Module
    object Provider {

        @Provides
        @JvmStatic
        @Singleton
        fun context(application: Application): Context {
            // The application context is returned rather than an activity context, so it lives as
            // long as the process; Singleton keeps one instance for the component.
            return application.applicationContext
        }
    }
}

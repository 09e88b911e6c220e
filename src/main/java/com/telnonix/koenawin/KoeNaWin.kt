/*
 * Application entry point that sets up dependency injection and startup settings. The system calls
 * attachBaseContext first, which swaps in the context returned by LocaleHelper and installs
 * MultiDex. onCreate then builds the Dagger component, which fills the four dispatching injectors
 * and the user repository, applies the saved theme and starts the Audience Network SDK. The four
 * injector accessors only hand back the injected dispatchers, so they can be used only after
 * onCreate has run.
 */
package com.telnonix.koenawin

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex

import com.facebook.ads.AudienceNetworkAds
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.di.AppInjector
import com.telnonix.koenawin.di.DaggerAppComponent
import com.telnonix.koenawin.helper.LocaleHelper
import com.telnonix.koenawin.helper.ThemeHelper

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Main Application Class
 */
class KoeNaWin : Application(), HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector,
    HasSupportFragmentInjector {

    private val DEBUGGABLE = false

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var dispatchingBroadcastInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lateinit, so reading it before inject(this) in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userRepo: UserRepo

    override fun onCreate() {
        super.onCreate()

        // Install Dependency Injection
        DaggerAppComponent.builder().application(this).build().inject(this)
        // Runs after inject(this), so the component already exists. The theme step below needs
        // userRepo to be injected first.
        AppInjector.initAutoInjection(this)

        // Apply themes based on user preference
        ThemeHelper.applyTheme(userRepo.currentTheme)

        // Init Facebook Ad Network
        AudienceNetworkAds.initialize(this)
    }

    override fun attachBaseContext(base: Context) {
        // Every later resource lookup through this Application goes through the context
        // LocaleHelper returns for the given code.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"))
        try {
            MultiDex.install(this)
        } catch (e: Exception) {
            // An exception with no message is logged as an empty string, and startup continues
            // either way.
            Log.e("Koe na win", e.message ?: "")
        }
    }

    /**
     * Dispatching Android activity injector
     *
     * @return AndroidInjector of Activity
     */
    override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector

    /**
     * Dispatching Android service injector
     *
     * @return AndroidInjector of Service
     */
    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector

    /**
     * Dispatching Android broadcast injector
     *
     * @return AndroidInjector of BroadcastReceiver
     */
    override fun broadcastReceiverInjector() = dispatchingBroadcastInjector

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingFragmentInjector

}

package com.telnonix.koenawin.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.telnonix.koenawin.KoeNaWin

import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

/**
 * Injects activities and fragments as they are created, so none of them has to call the injector
 * itself.
 */
object AppInjector {

    fun initAutoInjection(app: KoeNaWin) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            /**
             * Dispatched from Activity.onCreate, i.e. during the activity's super.onCreate() and
             * before the rest of its onCreate body reads the injected presenter.
             */
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasSupportFragmentInjector || activity is Injectable) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Recursive, so child fragments (e.g. pages of a ViewPager) are injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    /**
                     * Runs right after the fragment's onAttach and before its onCreate, the same
                     * point where a fragment would inject itself.
                     */
                    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}

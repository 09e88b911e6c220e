/*
 * Extends the base activity with Dagger Android injection: a context and a fragment injector are
 * held in injected fields, and supportFragmentInjector returns that injector for fragments hosted
 * here.
 */
package com.telnonix.koenawin.base

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class MVPActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context:Context

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>


    /**
     * Returns the injected field, so it must be filled before any fragment asks for it.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }
}

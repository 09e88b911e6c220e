/*
 * Hosts the app's screens in one frame, swapping fragments when a bottom navigation item is chosen
 * and reopening the same screen after the activity is recreated. Dashboard selections go through
 * presenter.init, which picks between the start and home screens. The other tabs swap fragments
 * directly. Each show method records currrentFragment before replacing the fragment in
 * R.id.frame_main, and that value is saved to instance state and passed back to the presenter on
 * restore.
 */
package com.telnonix.koenawin.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.MVPActivity
import com.telnonix.koenawin.feature.history.HistoryFragment
import com.telnonix.koenawin.feature.home.HomeFragment
import com.telnonix.koenawin.feature.setting.SettingFragment
import com.telnonix.koenawin.feature.slidelist.SlideListFragment
import com.telnonix.koenawin.feature.start.StartFragment
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.helper.LocaleHelper
import java.util.concurrent.Executor
import javax.inject.Inject

class MainActivity : MVPActivity(), MainContract.MainView, StartFragment.ControllerStartFragment {


    @Inject
    lateinit var presenter: MainContract.MAinPresenter

    private var textMessage: TextView? = null
    /**
     * This holds the code of the last screen shown, is updated by every show method, and is saved
     * under ARG_CURRENT_FRAGMENT.
     */
    private var currrentFragment = Const.FRAGMENT_START
    /**
     * Returning true marks the item as selected; an unknown id returns false and leaves the
     * selection unchanged.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_dashboard -> {
                // It is reset to START so that the presenter's repository check chooses between
                // start and home, even if home was shown before.
                currrentFragment = Const.FRAGMENT_START
                presenter.init(currrentFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_history -> {
                showHistoryFragment()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_list -> {
                showListFragment()

                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_setting -> {
                showSettingFragment()

                return@OnNavigationItemSelectedListener true
            }
        }
        return@OnNavigationItemSelectedListener false
    }

    // Executor that discards every submitted task
    private val executor = Executor { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)

        // attach must come before init, because the presenter's view is lateinit and init's
        // coroutine calls it.
        presenter.attach(this)
        // On recreation this runs with the initial START value; onRestoreInstanceState later calls
        // init again with the saved code.
        presenter.init(currrentFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_CURRENT_FRAGMENT, currrentFragment)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to FRAGMENT_START when the bundle is null or has no saved key.
        currrentFragment = savedInstanceState?.getInt(ARG_CURRENT_FRAGMENT, Const.FRAGMENT_START) ?: Const.FRAGMENT_START
        presenter.init(currrentFragment)


    }


    companion object {
        fun newIntent(context: Context): Intent =
                Intent(context, MainActivity::class.java)

        const val ARG_CURRENT_FRAGMENT = "current_fragment"

    }

    override fun showStartFragment() {
        currrentFragment = Const.FRAGMENT_START
        // replace removes whatever fragment is in the frame; no back stack entry is added, and
        // commit runs the transaction asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.frame_main, StartFragment.newInstance()).commit()

    }

    override fun showHomeFragment() {
        currrentFragment = Const.FRAGMENT_HOME
        supportFragmentManager.beginTransaction().replace(R.id.frame_main, HomeFragment.newInstance()).commit()
    }

    /**
     * Delegates to showHomeFragment, so currrentFragment is updated as well.
     */
    override fun showHome() {
        showHomeFragment()
    }

    override fun attachBaseContext(base: Context) {

        // The base context is wrapped before super, so resources are resolved for the locale
        // chosen by LocaleHelper.
        val helper = LocaleHelper.onAttach(base)

        super.attachBaseContext(helper)
    }

    override fun showHistoryFragment() {
        currrentFragment = Const.FRAGMENT_HISTORY

        supportFragmentManager.beginTransaction().replace(R.id.frame_main, HistoryFragment.newInstance()).commit()
    }

    override fun showSettingFragment() {
        currrentFragment = Const.FRAGMENT_SETTING
        supportFragmentManager.beginTransaction().replace(R.id.frame_main, SettingFragment.newInstance()).commit()
    }

    override fun showListFragment() {
        currrentFragment = Const.FRAGMENT_SLIDE_LIST
        supportFragmentManager.beginTransaction().replace(R.id.frame_main, SlideListFragment.newInstance()).commit()
    }


}

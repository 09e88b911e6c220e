/*
 * Runs a first and a second launch under Robolectric on one database and one preference file: the
 * first must show the language choice, fill the step table, store the chosen language and open
 * MainActivity with StartFragment; the second must skip the choice.
 */
package com.telnonix.koenawin

import android.preference.PreferenceManager
import android.view.View
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.splash.SplashActivity
import com.telnonix.koenawin.feature.start.StartFragment
import kotlinx.android.synthetic.main.activity_splash.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstLaunchTest {

    @Test
    fun firstLaunchStoresStepsAndAsksLanguageThenOpensStart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { splash.groupLan.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.groupLan.visibility)
        // 81 is the step ids 1 to 81 that DataLoader.getData builds.
        assertEquals(81, queryInt("SELECT count(*) FROM step"))

        splash.btnEnglish.performClick()
        val main = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // This is the key LocaleHelper reads; the empty default makes a missing value fail.
        assertEquals("en", prefs.getString("current_language", ""))

        // Built from the captured intent, so MainActivity gets whatever the splash put in it.
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        settle { mainActivity.supportFragmentManager.findFragmentById(R.id.frame_main) != null }
        assertTrue(mainActivity.supportFragmentManager.findFragmentById(R.id.frame_main) is StartFragment)

        // a second launch goes straight on, and loads the steps no second time
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(again)!!.component!!.className)
        assertEquals(View.GONE, again.groupLan.visibility)
        // Still 81, not 162, so the rows were not loaded again.
        assertEquals(81, queryInt("SELECT count(*) FROM step"))
    }
}

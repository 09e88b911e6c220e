package com.telnonix.koenawin

import com.telnonix.koenawin.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric, Android's host here: the launcher activity through the real
 * manifest and the KoeNaWin application, then prints what the screen shows.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle { visibleTexts(splash).isNotEmpty() }
        println("Screen: " + splash.javaClass.simpleName)
        visibleTexts(splash).forEach { println("  $it") }
        println("Steps stored: " + queryInt("SELECT count(*) FROM step"))
    }
}

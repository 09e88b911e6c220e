/*
 * Robolectric tests for the Settings tab of MainActivity. They cover the stored values shown on
 * opening, reminder times saved to preferences and rescheduled as alarms 101 and 102, reset of a
 * running course, and the language, vibrate and theme pickers with what each stores and applies.
 * Each test assigns screen first. main then always returns the current activity instance, which
 * matters after the language change restarts it. settings selects the tab and returns the
 * fragment, choose taps a row and one item of its list dialog, and pickTime confirms a time in the
 * picker.
 */
package com.telnonix.koenawin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.setting.SettingFragment
import com.telnonix.koenawin.feature.start.StartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Each test must assign this before using main or settings, or the lateinit access throws.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private val main get() = screen.get() // a new instance once the screen is recreated

    private fun settings(): SettingFragment {
        // Selecting the bottom navigation item is how the tab is opened, as a user tap would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_setting
        settle { main.supportFragmentManager.findFragmentById(R.id.frame_main) is SettingFragment }
        return main.supportFragmentManager.findFragmentById(R.id.frame_main) as SettingFragment
    }

    private fun SettingFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Taps the row [rowId], then item [pos] of the list dialog it opens. */
    private fun SettingFragment.choose(rowId: Int, pos: Int) {
        // The row opens an AlertDialog list, and performItemClick picks the item by position.
        requireView().findViewById<View>(rowId).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, pos, 0)
        settle(300)
    }

    /**
     * Works for either reminder row: it clicks the row, sets the picker and confirms with the
     * positive button.
     */
    private fun pickTime(rowId: Int, hour: Int, min: Int) {
        main.findViewById<View>(rowId).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, min)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(100)
    }

    @Test
    fun opensWithStoredValuesAndReschedulesPickedReminders() {
        screen = openMain()
        val s = settings()
        // Defaults: daily reminder 8 PM, vegetarian reminder midnight, vibrate on each loop,
        // system theme, English.
        assertEquals(listOf("08:00 PM", "12:00 AM", "Each loop", "System default", "English", "3.2"),
            listOf(R.id.tvSettingDailyNotificationTime, R.id.tvSettingVegeNotificationTime, R.id.tvSettingVibrateText,
                R.id.tvSettingSelectedTheme, R.id.tvSettingCurrentLanguage, R.id.tvSettingVersionNumber).map { s.text(it) })

        // Picks are in 24-hour form; 21:15 is shown as 09:15 PM.
        pickTime(R.id.settingDailyNoti, 7, 30)
        pickTime(R.id.settingVegeNoti, 21, 15)
        // Both times are stored as separate hour and minute keys; -1 would reveal a missing key.
        assertEquals(listOf(7, 30, 21, 15), listOf("daily_noti_time_hour", "daily_noti_time_min",
            "vege_noti_time_hour", "vege_noti_time_min").map { prefs.getInt(it, -1) })
        // Each pick also reschedules its alarm at the new time.
        assertRepeatsDailyAt(101, 7, 30)
        assertRepeatsDailyAt(102, 21, 15)
        assertEquals("07:30 AM", s.text(R.id.tvSettingDailyNotificationTime))
        assertEquals("09:15 PM", s.text(R.id.tvSettingVegeNotificationTime))

        // a time already past today first rings tomorrow, not at once
        val now = Calendar.getInstance()
        // The current minute has already begun, so this time has passed for today.
        pickTime(R.id.settingDailyNoti, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        pickTime(R.id.settingVegeNoti, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        // Both alarms must lie in the future, so neither rings at once.
        assertTrue(listOf(101, 102).all { scheduledAlarm(it).triggerAtMs > System.currentTimeMillis() })
    }

    @Test
    fun resetEndsTheRunningCourse() {
        screen = openMain()
        // A running course is needed so that reset has something to end.
        continueToday(main)
        val s = settings()
        fun resetDialog(): AlertDialog {
            s.requireView().findViewById<View>(R.id.tvSettingResetTitle).performClick()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        // Declining keeps the course: is_continue stays 1 and history status 2.
        resetDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(300)
        assertEquals(1, prefs.getInt("is_continue", 0))
        assertEquals(2, queryInt("SELECT status FROM history"))

        // Confirming shows a toast, sets is_continue to 2 and marks the history status 1.
        resetDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.reset_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(2, prefs.getInt("is_continue", 0))
        assertEquals(1, queryInt("SELECT status FROM history"))

        // With no course running, the dashboard tab shows the Start screen.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
        settle { main.supportFragmentManager.findFragmentById(R.id.frame_main) is StartFragment }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_main) is StartFragment)
    }

    @Test
    fun languagePickStoresTheModeAndRestartsTheScreen() {
        screen = openMain()
        val s = settings()
        // The second language item stores zg and shows its label in Zawgyi.
        s.choose(R.id.settingLanguageSelect, 1)
        assertEquals("zg", prefs.getString("current_language", ""))
        assertEquals("ျမန္မာ (Zawgyi)", s.text(R.id.tvSettingCurrentLanguage))
        // The new locale is applied to the activity's configuration.
        assertEquals("zg", main.resources.configuration.locales[0].language)
        // The screen restarts: the old activity finishes and a new MainActivity is started.
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun vibrateModeFollowsThePick() {
        screen = openMain()
        val s = settings()
        // The list position is not the stored value: position 1 stores mode 1 (Always), position 0
        // stores mode 2 (Each loop).
        s.choose(R.id.settingViberate, 1)
        assertEquals(1 to "Always", prefs.getInt("viberate_mode", 0) to s.text(R.id.tvSettingVibrateText))
        s.choose(R.id.settingViberate, 0)
        assertEquals(2 to "Each loop", prefs.getInt("viberate_mode", 0) to s.text(R.id.tvSettingVibrateText))
    }

    @Test
    fun themePickIsStoredShownAndApplied() {
        screen = openMain()
        // Each pair maps a list position to the stored number, label and night mode; position 0
        // stores 3 for the system default.
        for ((pos, expected) in listOf(2 to Triple(2, "Dark", AppCompatDelegate.MODE_NIGHT_YES),
                1 to Triple(1, "Light", AppCompatDelegate.MODE_NIGHT_NO),
                0 to Triple(3, "System default", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))) {
            // Looked up again on each pass through the loop because main may now return a new
            // activity.
            val s = settings()
            s.choose(R.id.tvSettingSelectedTheme, pos)
            // Reads the label through a fresh settings() lookup, so it reads the fragment now
            // shown.
            assertEquals(expected, Triple(prefs.getInt("theme", 0), settings().text(R.id.tvSettingSelectedTheme),
                AppCompatDelegate.getDefaultNightMode()))
        }
    }

    @Test
    fun aboutOpensItsText() {
        screen = openMain()
        settings().requireView().findViewById<View>(R.id.tvSettingAboutStep).performClick()
        // The about text opens as a dialog fragment tagged dialog-about.
        settle { main.supportFragmentManager.findFragmentByTag("dialog-about") != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag("dialog-about") as DialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        // android.R.id.message is the platform AlertDialog's message view.
        assertEquals(app.getString(R.string.about_text), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}

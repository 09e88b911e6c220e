/*
 * Robolectric tests for starting a course from the Start screen. Starting new is only accepted on
 * a Monday, todayIndex 0, so each run checks one of the two branches depending on the real day.
 * Continuing goes through StepSelectDialogFragment, where a level spinner fills a weekday spinner.
 * The test checks that only a step on today's weekday is accepted, and then the stored history,
 * details, preferences and alarms. A last test checks that today's step stays right when a
 * daylight saving change lies inside the course.
 */
package com.telnonix.koenawin

import android.app.AlarmManager
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.telnonix.koenawin.feature.home.HomeFragment
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.stepselect.StepSelectDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class StartCourseTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private fun frame(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_main)

    /** Both reminders repeat daily: request code 101 at 20:00, 102 at 00:00 (the defaults). */
    private fun assertRemindersScheduled() {
        // Only the two reminders may be scheduled, identified by the request codes of their
        // PendingIntents.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(setOf(101, 102), alarms.map { shadowOf(it.operation).requestCode }.toSet())
        assertRepeatsDailyAt(101, 20, 0)
        assertRepeatsDailyAt(102, 0, 0)
    }

    @Test
    fun startNewStoresACourseOnlyOnAMonday() {
        val main = openMain().get()
        frame(main)!!.requireView().findViewById<View>(R.id.btnStartNew).performClick()
        // Starting new depends on the real weekday, so the test checks whichever branch today
        // selects.
        if (todayIndex() == 0) {
            settle { frame(main) is HomeFragment }
            assertTrue(frame(main) is HomeFragment)
            // One running course (status 2) at 0 percent.
            assertEquals(1, queryInt("SELECT count(*) FROM history WHERE status = 2 AND percentage = 0"))
            // All 81 days are stored, each unfinished (isFinish 2).
            assertEquals(81, queryInt("SELECT count(*) FROM detail WHERE isFinish = 2"))
            val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            // Today is step 1, and completed_step starts at 0.
            assertEquals(1, queryInt("SELECT stepId FROM detail WHERE date = ?", today))
            assertEquals(1, prefs.getInt("is_continue", 0))
            assertEquals(0, prefs.getInt("completed_step", -1))
            assertRemindersScheduled()
            assertTrue(ShadowLog.getLogs().any { it.msg.contains("knw_start_initial") })
        } else {
            // On any other weekday it refuses with a toast and stores nothing.
            settle { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(R.string.koe_na_win_start_point), ShadowToast.getTextOfLatestToast())
            assertEquals(0, queryInt("SELECT count(*) FROM history"))
            assertEquals(0, queryInt("SELECT count(*) FROM detail"))
        }
    }

    @Test
    fun continueRefusesAnotherWeekdayAndStartsTheCourseAtTodaysStep() {
        val main = openMain().get()
        frame(main)!!.requireView().findViewById<View>(R.id.btnStartContinue).performClick()
        var dialog: StepSelectDialogFragment? = null
        // dialog is assigned inside the wait so the latest lookup is kept once its view exists.
        settle { dialog = main.supportFragmentManager.findFragmentByTag("Step Select") as? StepSelectDialogFragment; dialog?.view != null }
        val levels = dialog!!.requireView().findViewById<Spinner>(R.id.spinnerStepSelectOrder)
        val steps = dialog!!.requireView().findViewById<Spinner>(R.id.spinnerStepSelectTodayStep)
        settle { levels.adapter?.count == 9 }
        assertEquals(listOf("First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth", "Ninth").map { "$it Step" },
            (0 until 9).map { levels.adapter.getItem(it) })

        // the first level is chosen at first; step id n falls on weekday (n - 1) % 7
        settle { steps.adapter?.count == 9 }
        // Step 1 falls on weekday (1 - 1) % 7 = 0, Monday, the first level's first item.
        assertEquals("Monday (Arahaṁ)", steps.adapter.getItem(0))
        // third level: steps 19..27
        levels.setSelection(2)
        // The third level starts at step 19, weekday (19 - 1) % 7 = 4, so its first item is
        // Friday.
        settle { steps.adapter?.getItem(0)?.toString()?.contains("Friday") == true }
        assertEquals(9, steps.adapter.count)
        // Position of today within the level: on a Wednesday, index 2, (2 - 4 + 7) % 7 = 5, so
        // step 24, and (24 - 1) % 7 = 2 agrees.
        val pos = (todayIndex() - 4 + 7) % 7
        val stepId = 19 + pos

        // The next position is another weekday; it is at most 7, still within the nine items.
        steps.setSelection(pos + 1)
        settle { steps.selectedItemPosition == pos + 1 }
        dialog!!.requireView().findViewById<View>(R.id.btnStepSelectContinue).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        // Refused: a toast, no history, and the dialog stays open.
        assertEquals(app.getString(R.string.today_is_not_that_day), ShadowToast.getTextOfLatestToast())
        assertEquals(0, queryInt("SELECT count(*) FROM history"))
        assertTrue(dialog!!.isAdded)

        steps.setSelection(pos)
        settle { steps.selectedItemPosition == pos }
        dialog!!.requireView().findViewById<View>(R.id.btnStepSelectContinue).performClick()
        // Waits until Home replaces the Start screen and shows today's spell.
        settle { frame(main) is HomeFragment && frame(main)!!.view?.findViewById<TextView>(R.id.tvHomeTodaySpell)?.text?.isNotEmpty() == true }
        assertTrue(!dialog!!.isAdded)
        assertEquals(81, queryInt("SELECT count(*) FROM detail"))
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        assertEquals(stepId, queryInt("SELECT stepId FROM detail WHERE date = ?", today))
        // Continuing at step 24 back-dates the course start by 23 days, so today lands on step 24.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -(stepId - 1)) }
        assertEquals(1, queryInt("SELECT count(*) FROM history WHERE startDate = ? AND status = 2",
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(start.time)))
        // All earlier steps count as done: stepId - 1.
        assertEquals(stepId - 1, prefs.getInt("completed_step", -1))
        assertEquals(1, prefs.getInt("is_continue", 0))
        assertRemindersScheduled()
        // The start is logged with the step title among the event's parameters.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("knw_start_on_going") && it.msg.contains("key_title") })
        // Home: third level (stepOrder 2), day pos of it
        assertEquals("${18 + pos}", frame(main)!!.requireView().findViewById<TextView>(R.id.tvHomeCompletedDay).text)
    }

    @Test
    fun continueKeepsTodaysStepAcrossADaylightSavingChange() {
        // The default zone is restored in finally, so a failing check does not leak into other
        // tests.
        val saved = TimeZone.getDefault()
        // a zone whose clocks went forward an hour at 02:00 ten days ago
        val change = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        // Raw offset 0; clocks go an hour forward (3600000 ms) at 02:00 (7200000 ms) on the day
        // ten days back, and back six months later on day 1 at 02:00.
        TimeZone.setDefault(SimpleTimeZone(0, "DST", change[Calendar.MONTH], change[Calendar.DAY_OF_MONTH], 0, 7200000,
            (change[Calendar.MONTH] + 6) % 12, 1, 0, 7200000, 3600000))
        try {
            // The course starts 19 days back, so the short day of the change lies inside the span
            // being counted.
            withAppRepo { continueStep(20) }
            val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
            // The day arithmetic must still put step 20 on today.
            assertEquals(20, queryInt("SELECT stepId FROM detail WHERE date = ?", today))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}

/*
 * Robolectric tests for the Home screen and the counting screen, run against a course that the
 * app's repository places at a chosen step. courseAt must run first: it stores the course, builds
 * MainActivity and waits until Home shows today's spell. openCount then clicks Home's continue
 * button and builds CountActivity from the intent Home started. Both the tests and the app read
 * today's detail row, the step loop counts and the shared preferences. The tests check Home's
 * figures and links, counting through loops, saving on back and resuming, the vibrate modes,
 * finishing the last day, and the chart's dp conversion.
 */
package com.telnonix.koenawin

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.neo.arcchartview.ArcChartView
import com.neo.arcchartview.DpHandler
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl
import com.telnonix.koenawin.feature.count.CountActivity
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity
import com.telnonix.koenawin.feature.home.HomeFragment
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.start.StartFragment
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper
import com.telnonix.koenawin.models.StepVO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeAndCountTest {
    /**
     * Getters are evaluated on every use, so each one reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Same day.month.year form, zero padded, that the detail table's date column is matched
     * against.
     */
    private val today get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    /**
     * The id is passed as a bind argument string rather than spliced into the SQL.
     */
    private fun loops(id: Int) = queryInt("SELECT countLoop FROM step WHERE id = ?", "$id")
    /**
     * Only the id and loop count are filled in; the other StepVO fields are empty or zero, so the
     * title comes from the mapper's English table for that id.
     */
    private fun title(id: Int) = StepLanguageMapper().mapToEnglish(StepVO(id, "", loops(id), 0, 0, 0, 0, "")).title
    /**
     * Reads the current course from preferences; with no stored id the default 0 matches no
     * history.
     */
    private fun todayDetailId() = queryInt("SELECT id FROM detail WHERE date = ? AND historyId = ?", today, "${prefs.getInt("current_history_id", 0)}")
    /** Steps on today's weekday (step n falls on weekday (n - 1) % 7), before the last day. */
    private fun todaysSteps() = (1..80).filter { (it - 1) % 7 == todayIndex() }
    /**
     * Can be null or a fragment other than HomeFragment, so callers cast or use !! as the test
     * needs.
     */
    private fun home(main: ActivityController<MainActivity>) = main.get().supportFragmentManager.findFragmentById(R.id.frame_main)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Matches the whole log message exactly, so a longer event name with the same prefix does not
     * count.
     */
    private fun logged(event: String) = ShadowLog.getLogs().any { it.msg == "logEvent $event" }

    /** A course (set up by the app's repository) whose today is step [id], and Home showing it. */
    private fun courseAt(id: Int): ActivityController<MainActivity> {
        // The course must exist before the activity is built, because Home reads it while
        // starting.
        withAppRepo { continueStep(id) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // as? yields null while the frame holds another fragment or its view is not made yet, so
        // the wait keeps going instead of failing.
        settle { (home(main) as? HomeFragment)?.view?.let { text(it, R.id.tvHomeTodaySpell).isNotEmpty() } == true }
        return main
    }

    /** Taps Home's continue button and opens the counting screen it starts. */
    private fun openCount(main: ActivityController<MainActivity>): CountActivity {
        // !! makes the test fail at once if no fragment is in the frame.
        home(main)!!.requireView().findViewById<View>(R.id.btnHomeContinue).performClick()
        // nextStartedActivity consumes the intent Home started, so CountActivity gets the same
        // extras the app would pass.
        val count = Robolectric.buildActivity(CountActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        settle { text(count.window.decorView, R.id.tvCountTitle).isNotEmpty() }
        return count
    }

    /**
     * Each tap is one click on the whole counting area; the caller gives the number of clicks.
     */
    private fun tap(count: CountActivity, times: Int) = repeat(times) { count.findViewById<View>(R.id.layoutCount).performClick() }

    @Test
    fun homeShowsTodayAndTomorrowOfTheRunningCourse() {
        openMain()
        // the last day of a level: today is no vegetarian day, tomorrow (a level's first day) is
        val id = todaysSteps().first { it % 9 == 0 }
        // Zero-based level: step 18 gives (18 - 1) / 9 = 1, the Second level.
        val level = (id - 1) / 9
        val main = courseAt(id)
        val v = home(main)!!.requireView()
        // On a level's last day the finished days equal id - 1: for id 18 that is 1 * 9 + 8 = 17.
        val done = level * 9 + 8
        val levelName = listOf("First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth")[level]
        // Integer percentages truncate: 17 done gives 17 * 100 / 81 = 20% and 64 days remaining,
        // and 8 of 9 level days gives 88%.
        assertEquals(listOf("$done", "* ${81 - done} days remaining", "${done * 100 / 81}%", "$levelName Step completed", "88%",
            "8/9 days", title(id), "(Loops: ${loops(id)})", title(id + 1), "(Loops: ${loops(id + 1)})"),
            listOf(R.id.tvHomeCompletedDay, R.id.tvHomeTotalRemainingDay, R.id.tvHomeTotalPercentage, R.id.tvHomeLevelScoreTitle,
                R.id.tvHomeLevelScorePercentage, R.id.tvHomeLevelScoreCompletedDay, R.id.tvHomeTodaySpell,
                R.id.tvHomeTodayLoopCount, R.id.tvHomeTmrSpell, R.id.tvHomeTmrLoopCount).map { text(v, it) })
        // The level bar shows the same truncated 8/9 as an integer progress.
        assertEquals(88, v.findViewById<ProgressBar>(R.id.pbHomeLevelScore).progress)
        // Today's vegetarian label is hidden and tomorrow's shown, because tomorrow is the first
        // day of the next level.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.tvHomeTodayVege, R.id.tvHomeTmrVege, R.id.btnHomeContinue).map { v.findViewById<View>(it).visibility })
        // The chart keeps its values in a private field, so the test reads it by reflection.
        val arc = ArcChartView::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(v.findViewById<ArcChartView>(R.id.arc_chart_view)) as IntArray
        // One slot for each of the nine levels: earlier levels full at 9, the current one at 8,
        // later ones 0; level 1 gives [9, 8, 0, 0, 0, 0, 0, 0, 0].
        assertArrayEquals(IntArray(9) { if (it < level) 9 else if (it == level) 8 else 0 }, arc)
        // the ad answers no fill: no ad is shown
        assertEquals(0, v.findViewById<android.view.ViewGroup>(R.id.native_ad_container).childCount)

        // The overall card opens the history detail for the current course id; -1 would show that
        // the extra is missing.
        v.findViewById<View>(R.id.cvHomeOverAll).performClick()
        val all = shadowOf(main.get()).nextStartedActivity
        assertEquals(HistoryDetailActivity::class.java.name, all.component!!.className)
        assertEquals(prefs.getInt("current_history_id", 0), all.getIntExtra(HistoryDetailActivity.ARG_HISTORY_ID, -1))
        // The level card passes the zero-based level as the selected one.
        v.findViewById<View>(R.id.cvHomeLevel).performClick()
        assertEquals(level, shadowOf(main.get()).nextStartedActivity.getIntExtra(HistoryDetailActivity.ARG_SELECTED_LEVEL, -1))
    }

    @Test
    fun countingEveryLoopFinishesToday() {
        openMain()
        // Fewest loops keeps the tap count low; !! cannot fail, since steps 1..80 give every
        // weekday 11 or 12 entries.
        val id = todaysSteps().minByOrNull { loops(it) }!!
        val n = loops(id)
        val main = courseAt(id)
        val count = openCount(main)
        val v = count.window.decorView
        // The meaning is looked up by loop count, n - 1, and a fresh count starts at 0 and loop
        // 0/n.
        assertEquals(listOf(title(id), DataLoader.getMeaningList()[n - 1], "(Loops: $n)", "0", "0/$n"),
            listOf(R.id.tvCountTitle, R.id.tvCountMeaning, R.id.tvCountLoopCount, R.id.tvCountCurrent, R.id.tvCountLoop).map { text(v, it) })

        // A loop is 108 taps, so finishing n loops takes 108 * n, for example 216 for two loops.
        tap(count, 108 * n)
        assertTrue(count.isFinishing)
        // Waits for both the stored finish flag and the analytics log, which may come at different
        // times.
        settle { queryInt("SELECT isFinish FROM detail WHERE id = ?", "${todayDetailId()}") == 1 && logged("knw_finish_tdy_step") }
        // Exactly one finished detail, and its time is stored as a 12-hour clock with AM or PM.
        assertEquals(1, queryInt("SELECT count(*) FROM detail WHERE isFinish = 1 AND time GLOB '[01][0-9]:[0-5][0-9] [AP]M'"))
        // The completed detail id kept in preferences must be today's row.
        assertEquals(todayDetailId(), prefs.getInt("completed_detail_id", 0))
        assertTrue(logged("knw_finish_tdy_step"))

        // Pausing and resuming makes Home reload, so it can show the finished state.
        main.pause().resume()
        val h = home(main)!!.requireView()
        settle { h.findViewById<View>(R.id.btnHomeContinue).visibility == View.GONE }
        assertFalse(h.findViewById<View>(R.id.btnHomeContinue).isShown)
        assertEquals("$id", text(h, R.id.tvHomeCompletedDay)) // step n done: n days
    }

    @Test
    fun backSavesAndReopeningKeepsGoingFromTheSavedCount() {
        openMain()
        // with no course today nothing can be saved, and back still leaves
        val none = Robolectric.buildActivity(CountActivity::class.java).setup().get()
        settle(300)
        none.onBackPressed()
        settle { none.isFinishing }
        assertTrue(none.isFinishing)

        // Any step on today's weekday will do; the first is taken.
        val id = todaysSteps().first()
        val main = courseAt(id)
        val first = openCount(main)
        tap(first, 5)
        first.onBackPressed()
        settle { first.isFinishing }
        // -1 as default tells a missing key apart from a stored 0: five taps give loop 0 and count
        // 5.
        assertEquals(listOf(todayDetailId(), 0, 5), listOf("ongoing_detail_id", "ongoing_loop", "ongoing_count").map { prefs.getInt(it, -1) })

        val again = openCount(main)
        // Reopening finds the saved progress and asks in a dialog; the positive button restores
        // it.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The count is back at 5 while the loop stays 0.
        assertEquals(listOf("5", "0/${loops(id)}"), listOf(text(again.window.decorView, R.id.tvCountCurrent), text(again.window.decorView, R.id.tvCountLoop)))
        tap(again, 1)
        // Counting goes on from the restored value, 5 + 1.
        assertEquals("6", text(again.window.decorView, R.id.tvCountCurrent))
    }

    @Test
    fun loopsCloseAt108ResumeIsOnlyForTodayAndTheLastDayEndsTheCourse() {
        openMain()
        // the 108th tap closes a loop; with the default vibrate mode only then it vibrates
        val id = todaysSteps().first { loops(it) >= 2 }
        val main = courseAt(id)
        val count = openCount(main)
        val v = count.window.decorView
        // 107 taps stay in the first loop, and in the default mode nothing vibrates yet.
        tap(count, 107)
        assertEquals(listOf("107", "0/${loops(id)}"), listOf(text(v, R.id.tvCountCurrent), text(v, R.id.tvCountLoop)))
        assertFalse(vibrator.isVibrating)
        // The 108th tap wraps the count to 0, moves the loop to 1, clears the progress bar and
        // vibrates.
        tap(count, 1)
        assertEquals(listOf("0", "1/${loops(id)}"), listOf(text(v, R.id.tvCountCurrent), text(v, R.id.tvCountLoop)))
        assertEquals(0, v.findViewById<ProgressBar>(R.id.pbCount).progress)
        assertTrue(vibrator.isVibrating)
        assertFalse(count.isFinishing)

        // progress saved for another day's detail is not offered; vibrate mode 1 vibrates every tap
        withAppRepo { saveOnGoingDetail(todayDetailId() - 1, 1, 50) }
        // Sets the vibrate mode straight through the preference data source, as the Settings
        // screen would.
        UserCacheDataSourceRealImpl(prefs).currentViberateMode = 1
        // Idling the main looper for a second lets the earlier vibration end, so the next check
        // starts from rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(vibrator.isVibrating)
        // The saved detail id is one less than today's, so opening must not offer to resume it.
        val other = openCount(main)
        settle(500)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        tap(other, 1)
        assertEquals("1", text(other.window.decorView, R.id.tvCountCurrent))
        // Under mode 1 a single tap vibrates, not only the end of a loop.
        assertTrue(vibrator.isVibrating)

        // day 81, finished by force: the course is finished and the continue flag cleared
        val last = courseAt(81)
        // Step 81 is the last day, so tomorrow's spell is empty.
        assertEquals("", text(home(last)!!.requireView(), R.id.tvHomeTmrSpell))
        val end = openCount(last)
        // Force finish ends the day without tapping every loop.
        end.findViewById<View>(R.id.btnCountForceFinish).performClick()
        settle { end.isFinishing }
        // Status 1 marks the course finished, where a running one has 2.
        assertEquals(1, queryInt("SELECT status FROM history WHERE id = ?", "${prefs.getInt("current_history_id", 0)}"))
        assertEquals(1, queryInt("SELECT isFinish FROM detail WHERE id = ?", "${todayDetailId()}"))
        // is_continue 2 means no course runs, so a new MainActivity shows the Start screen.
        assertEquals(2, prefs.getInt("is_continue", 0))
        assertTrue(logged("knw_finish"))
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { home(next) != null }
        assertTrue(home(next) is StartFragment)
    }

    @Test
    fun arcChartSizesFollowTheDisplayDensityNotThePhysicalDpi() {
        // Setting xdpi to 1.5 times densityDpi makes a result based on physical dpi differ from
        // one based on density: with density 1.0 the expected value is 10.
        val metrics = app.resources.displayMetrics
        metrics.xdpi = metrics.densityDpi * 1.5f
        assertEquals(Math.round(10 * metrics.density), DpHandler.dpToPx(app, 10))
    }
}

/*
 * Checks the history list and history detail screens under Robolectric, on data made by driving
 * the real screens: a first course with only today counted, ended from Settings, and a second
 * ongoing course started at the third level. Rows are compared as text plus a status tag taken
 * from the background drawable, and dates are worked out from today, so the expected values move
 * with the day the tests run.
 */
package com.telnonix.koenawin

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnonix.koenawin.feature.count.CountActivity
import com.telnonix.koenawin.feature.history.HistoryFragment
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity
import com.telnonix.koenawin.feature.main.MainActivity
import com.telnonix.koenawin.feature.setting.SettingFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Set by twoCourses, which each test calls first.
     */
    private lateinit var main: MainActivity
    private fun shown() = main.supportFragmentManager.findFragmentById(R.id.frame_main)
    /**
     * Setting selectedItemId runs the navigation listener as a tap would.
     */
    private fun tab(id: Int) { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id }

    /** A first course with today counted (the count screen's force finish), ended by Settings' reset,
     *  then a second, ongoing one from the third level. */
    private fun twoCourses() {
        main = openMain().get()
        // The 0 here and the 2 at the end match the first and third levels named above.
        continueToday(main, 0)
        val count = Robolectric.buildActivity(CountActivity::class.java).setup().get()
        settle { count.findViewById<TextView>(R.id.tvCountTitle).text.isNotEmpty() }
        count.findViewById<View>(R.id.btnCountForceFinish).performClick()
        settle { count.isFinishing }
        tab(R.id.navigation_setting)
        settle { shown() is SettingFragment }
        main.findViewById<View>(R.id.tvSettingResetTitle).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Status 1 on history row 1 is what the later asserts treat as a finished course.
        settle { queryInt("SELECT status FROM history WHERE id = 1") == 1 }
        tab(R.id.navigation_dashboard)
        continueToday(main, 2)
    }

    /**
     * For example -3 gives the date three days ago, in the dd.MM.yyyy form the rows show.
     */
    private fun dayString(daysFromToday: Int): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }.time)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.status(id: Int): String = findViewById<TextView>(id).let {
        // Drawables from the same resource are separate objects but share one constant state, so
        // that is what is compared; a hidden view yields an empty string.
        if (it.visibility != View.VISIBLE) "" else it.text.toString() + when (it.background.constantState) {
            ContextCompat.getDrawable(main, R.drawable.bg_done)!!.constantState -> "/done"
            ContextCompat.getDrawable(main, R.drawable.bg_miss)!!.constantState -> "/miss"
            ContextCompat.getDrawable(main, R.drawable.bg_percentage)!!.constantState -> "/percentage"
            else -> "/?"
        }
    }

    @Test
    fun historyTabListsCoursesNewestFirstAndOpensTheTappedOne() {
        twoCourses()
        tab(R.id.navigation_history)
        settle { shown() is HistoryFragment }
        val rv = shown()!!.view!!.findViewById<RecyclerView>(R.id.rvHistory)
        settle { rv.adapter?.itemCount == 2 }
        val ongoing = rv.row(0)
        // Today sits at row 18 + todayIn(2) of the ongoing course, so it started that many days
        // back; if todayIn(2) is 3, start2 is -21 and the end date is 81 days later.
        val start2 = -(18 + todayIn(2))
        assertEquals(listOf(dayString(start2), dayString(start2 + 81), "Ongoing/percentage", "0"),
            listOf(ongoing.text(R.id.tvListHistoryStartDate), ongoing.text(R.id.tvListHistoryEndDate),
                ongoing.status(R.id.tvListHistoryStatus), "" + ongoing.findViewById<ProgressBar>(R.id.circle_progress).progress))
        val finished = rv.row(1)
        // The first course has today at row todayIn(0), so it began that many days ago.
        val start1 = -todayIn(0)
        // one finished day of 81: 100 / 81 = 1
        assertEquals(listOf(dayString(start1), dayString(start1 + 81), "Done/done", "1"),
            listOf(finished.text(R.id.tvListHistoryStartDate), finished.text(R.id.tvListHistoryEndDate),
                finished.status(R.id.tvListHistoryStatus), "" + finished.findViewById<ProgressBar>(R.id.circle_progress).progress))

        finished.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HistoryDetailActivity::class.java.name, next.component!!.className)
        // 1 is the id of the first course, the one the reset step checked.
        assertEquals(1, next.getIntExtra(HistoryDetailActivity.ARG_HISTORY_ID, -1))
    }

    @Test
    fun historyDetailShowsFinishedTodayMissedAndComingDays() {
        twoCourses()
        // Home's level card opens the ongoing course at its level, the third (rows 18..26)
        settle { main.findViewById<TextView>(R.id.tvHomeTodaySpell).text.isNotEmpty() }
        main.findViewById<View>(R.id.cvHomeLevel).performClick()
        val ongoing = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val rv = ongoing.get().findViewById<RecyclerView>(R.id.rvHistoryDetail)
        settle { rv.adapter?.itemCount == 81 }
        // The list opens scrolled to row 18, the first day of the third level.
        settle { (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 18 }
        assertEquals(18, (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val today2 = 18 + todayIn(2)
        val states = (0..80).map { rv.row(it).status(R.id.tvListHistoryDetailStatus) }
        // Rows before today are missed, today shows a percentage, and later rows hide the status,
        // which the helper turns into an empty string.
        assertEquals((0..80).map { if (it < today2) "Missed/miss" else if (it == today2) "Today/percentage" else "" }, states)
        assertEquals(dayString(0), rv.row(today2).text(R.id.tvListHistoryDetailDate))
        val level3 = rv.row(18)
        // Row 18 is step id 19: the rotation would give attribute ((2 + 0) % 9) + 1 = 3, but
        // DataLoader's countLoopFix sets 4, and the fourth attribute is the one expected as
        // Sugato.
        assertEquals(listOf("Third Step", "Sugato"), listOf(level3.text(R.id.tvListHistoryDetailStep), level3.text(R.id.tvListHistoryDetailTitle)))
        // The first day of a level is a vegetarian day, so row 18 shows the mark and row 19 does
        // not.
        assertEquals(View.VISIBLE, level3.findViewById<View>(R.id.tvListHistoryDetailVegetarian).visibility)
        assertEquals(View.GONE, rv.row(19).findViewById<View>(R.id.tvListHistoryDetailVegetarian).visibility)
        // Tapping the title bar closes the screen.
        ongoing.get().findViewById<View>(R.id.tvHistoryDetailtitleBar).performClick()
        assertTrue(ongoing.get().isFinishing)
        ongoing.destroy()

        // the finished course: every day not counted is missed, the days to come too
        val finished = Robolectric.buildActivity(HistoryDetailActivity::class.java,
            Intent(main, HistoryDetailActivity::class.java).putExtra(HistoryDetailActivity.ARG_HISTORY_ID, 1)).setup().get()
        val rv1 = finished.findViewById<RecyclerView>(R.id.rvHistoryDetail)
        settle { rv1.adapter?.itemCount == 81 }
        val today1 = todayIn(0)
        // A finished course marks every day missed except the one counted, including days after
        // today.
        assertEquals((0..80).map { if (it == today1) "Done/done" else "Missed/miss" },
            (0..80).map { rv1.row(it).status(R.id.tvListHistoryDetailStatus) })
        val done = rv1.row(today1)
        // The time must be two digits, a colon, two digits, a space and more text.
        assertEquals(listOf("First Step", dayString(0), true), listOf(done.text(R.id.tvListHistoryDetailStep),
            done.text(R.id.tvListHistoryDetailDate), done.text(R.id.tvListHistoryDetailTime).matches(Regex("\\d\\d:\\d\\d .+"))))
    }
}

/*
 * Robolectric tests for the step lists. The List tab shows one pager tab per level, and each page
 * lists that level's nine steps with weekday, title, loop count and vegetarian label. Tapping a
 * row opens StepDetailDialogFragment in the pager's child fragment manager, and those pages go
 * away when another tab is chosen. ListFragment shows the same levels in Burmese as an expandable
 * list, where tapping a header adds its nine steps after it and a second tap removes them.
 */
package com.telnonix.koenawin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telnonix.koenawin.feature.history.HistoryFragment
import com.telnonix.koenawin.feature.list.ListFragment
import com.telnonix.koenawin.feature.slidelist.SlideListFragment
import com.telnonix.koenawin.feature.slidelist.StepListFragment
import com.telnonix.koenawin.feature.stepdetail.StepDetailDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepListTest {
    /**
     * Views that are not VISIBLE give "-", so a hidden label is told apart from an empty one.
     */
    private fun View.texts(vararg ids: Int) = ids.map { id ->
        findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "-" } }

    @Test
    fun listTabPageShowsItsLevelAndATapOpensTheMeaning() {
        val main = openMain().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        settle { main.supportFragmentManager.findFragmentById(R.id.frame_main) is SlideListFragment }
        // The pages are children of the slide list fragment, not of the activity.
        val pages = main.supportFragmentManager.findFragmentById(R.id.frame_main)!!.childFragmentManager
        val tabs = main.findViewById<TabLayout>(R.id.tabSlidingList)
        assertEquals(9, tabs.tabCount)
        assertEquals(listOf("First Step", "Third Step", "Ninth Step"), listOf(0, 2, 8).map { tabs.getTabAt(it)!!.text.toString() })

        // Page 2 is the third level, steps 19 to 27.
        main.findViewById<ViewPager>(R.id.vpSlideList).currentItem = 2
        var page: StepListFragment? = null
        // The pager also keeps neighbouring pages created, so the resumed page is the one shown.
        settle { page = pages.fragments.filterIsInstance<StepListFragment>().firstOrNull { it.isResumed }; page?.view != null }
        val rv = page!!.view!!.findViewById<RecyclerView>(R.id.rvStepList)
        settle { rv.adapter?.itemCount == 9 }
        // steps 19..27: weekday (id - 1) % 7, the third level's first day a vegetarian one
        val ids = intArrayOf(R.id.tvListStepCardDay, R.id.tvListStepCardTitle, R.id.tvListStepCardCount, R.id.tvListStepCardVege)
        // Row 0 is step 19 (weekday 4, Friday), row 4 is step 23 ((23 - 1) % 7 = 1, Tuesday) and
        // row 8 is step 27 (weekday 5, Saturday).
        assertEquals(listOf("Friday", "Sugato", "(Loops: 4)", "Vegetarian"), rv.row(0).texts(*ids))
        assertEquals(listOf("Tuesday", "Satthā devamanussānaṁ ", "(Loops: 7)", "-"), rv.row(4).texts(*ids))
        assertEquals(listOf("Saturday", "Sammā sambuddho", "(Loops: 2)", "-"), rv.row(8).texts(*ids))

        // Tapping row 4 opens the detail for step 23 in English.
        rv.row(4).performClick()
        var dialog: StepDetailDialogFragment? = null
        // The dialog is added under the tag dialog-step in the pages' fragment manager.
        settle { dialog = pages.findFragmentByTag("dialog-step") as StepDetailDialogFragment?; dialog?.view != null }
        assertEquals(listOf("Satthā devamanussānaṁ ", "Teacher of Gods and men.", "(Loops: 7)"),
            dialog!!.view!!.texts(R.id.tvDialogStepTitle, R.id.tvDialogStepDesciption, R.id.tvDialogStepTotalLoop))
        assertEquals(listOf(23, "en"), listOf(dialog!!.arguments!!.getInt("id"), dialog!!.arguments!!.getString("lan")))

        // the pages belong to the List tab and go with it
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_history
        settle { main.supportFragmentManager.findFragmentById(R.id.frame_main) is HistoryFragment }
        // Only the history fragment remains in the activity's manager.
        assertEquals(listOf(HistoryFragment::class.java), main.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun expandableListOpensAndClosesALevel() {
        val main = openMain().get()
        val list = ListFragment.newInstance()
        // commitNow places the fragment at once, so its view exists on the next line.
        main.supportFragmentManager.beginTransaction().replace(R.id.frame_main, list).commitNow()
        val rv = list.view!!.findViewById<RecyclerView>(R.id.rvStepList)
        settle { rv.adapter?.itemCount == 9 }
        // Drawables are compared by constant state, since two loads of the same resource are
        // different objects.
        fun arrow(pos: Int) = rv.row(pos).findViewById<ImageView>(R.id.ivListStepHeaderImage).drawable.constantState
        val more = ContextCompat.getDrawable(main, R.drawable.ic_expand_more_bg_24dp)!!.constantState
        val less = ContextCompat.getDrawable(main, R.drawable.ic_expand_less_bg_24dp)!!.constantState
        // Collapsed, the nine headers fill rows 0 to 8; row 2 is the third level.
        assertEquals("တတိယအဆင့်", rv.row(2).texts(R.id.tvListStepHeaderText)[0])
        assertEquals(more, arrow(2))

        // Expanding adds that level's nine steps after its header: 9 + 9 = 18 rows.
        rv.row(2).performClick()
        settle { rv.adapter?.itemCount == 18 }
        assertEquals(less, arrow(2))
        val ids = intArrayOf(R.id.tvListStepStepTitle, R.id.tvListStepStepText, R.id.tvListStepStepCount, R.id.tvListStepStepVege)
        // Row 3 is the level's first step; here a label with no vegetarian text reads "", so it is
        // visible but empty.
        assertEquals(listOf("သောကြာ", "သုဂတော", " (4) rounds", "Vegetarian"), rv.row(3).texts(*ids))
        // Row 11 is the ninth step, ending rows 3 to 11.
        assertEquals(listOf("စနေ", "သမ္မာသမ္ဗုဒ္ဓေါ", " (2) rounds", ""), rv.row(11).texts(*ids))
        // Row 12 is the next level's header, moved down by the nine added rows.
        assertEquals("စတုတ္ထအဆင့်", rv.row(12).texts(R.id.tvListStepHeaderText)[0])

        // A second tap collapses the level back to nine rows and restores the arrow.
        rv.row(2).performClick()
        settle { rv.adapter?.itemCount == 9 }
        assertEquals(9, rv.adapter!!.itemCount)
        assertEquals(more, arrow(2))
    }
}

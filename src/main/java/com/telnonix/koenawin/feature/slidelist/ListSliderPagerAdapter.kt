/*
 * Supplies a fixed strip of nine pages, each a StepListFragment built from its position, with tab
 * titles read from string resources.
 */
package com.telnonix.koenawin.feature.slidelist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telnonix.koenawin.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
 */
class ListSliderPagerAdapter(val context: Context?, fm: FragmentManager): FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // The position becomes the fragment's step order, so page 0 loads step order 0.
        return StepListFragment.newInstance(position)
    }

    override fun getCount(): Int {
        // Must match the nine title cases below; a larger count would give the extra tabs the
        // default title.
        return 9
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> context?.resources?.getString(R.string.step_first)
            1 -> context?.resources?.getString(R.string.step_second)
            2 -> context?.resources?.getString(R.string.step_third)
            3 -> context?.resources?.getString(R.string.step_fourth)
            4 -> context?.resources?.getString(R.string.step_fifth)
            5 -> context?.resources?.getString(R.string.step_sixth)
            6 -> context?.resources?.getString(R.string.step_seventh)
            7 -> context?.resources?.getString(R.string.step_eight)
            8 -> context?.resources?.getString(R.string.step_ninth)
            else -> return super.getPageTitle(position)
        }
    }
}

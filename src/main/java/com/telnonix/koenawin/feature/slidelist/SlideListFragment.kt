/*
 * Hosts the step pages: it inflates a layout with a ViewPager and a TabLayout, gives the pager a
 * ListSliderPagerAdapter, and links the tabs to the pager so each tab shows a page title.
 */
package com.telnonix.koenawin.feature.slidelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.BaseFragment

class SlideListFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SlideListFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_slide_list, container, false)
        // childFragmentManager is used because the pages are nested inside this fragment.
        val pagerAdapter = ListSliderPagerAdapter(context, childFragmentManager)
        view.findViewById<ViewPager>(R.id.vpSlideList).adapter = pagerAdapter
        // The adapter is set first, because setupWithViewPager reads its page titles to build the
        // tabs.
        view.findViewById<TabLayout>(R.id.tabSlidingList).setupWithViewPager(view.findViewById(R.id.vpSlideList))
        return view
    }
}

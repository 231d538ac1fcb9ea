/*
 * Serves a fixed list of BaseFragment pages to a ViewPager through FragmentStatePagerAdapter. Only
 * the current page is resumed. The page count is the list size, and every title is empty.
 */
package com.zenrarix.Intro.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment

class OnBoardingViewPagerAdapter(
    fragmentManager: FragmentManager?,
    var fragmentList: List<BaseFragment<*>>,
    var context: Context
) : FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instances held in the list instead of creating new fragments.
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }
}

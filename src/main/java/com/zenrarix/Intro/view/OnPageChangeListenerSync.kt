/*
 * Copies the master's horizontal scroll offset onto the slave, scaled by their widths, while a
 * drag or settle is in progress. Once scrolling returns to idle, it snaps the slave to the
 * master's current page without animation.
 */
package com.zenrarix.Intro.view

import androidx.viewpager.widget.ViewPager

// Mirrors the scrolling of the master pager onto the slave pager.
open class OnPageChangeListenerSync(
    private val master: ViewPager,
    private val slave: ViewPager
) : ViewPager.OnPageChangeListener {
    private var mScrollState = 0
    override fun onPageScrollStateChanged(state: Int) {
        mScrollState = state
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            slave.setCurrentItem(master.currentItem, false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Calls that arrive while idle, such as those from programmatic page changes, are ignored,
        // and the idle snap handles alignment instead.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            return
        }
        slave.scrollTo(
            master.scrollX * slave.width / master.width,
            0
        )
    }

    override fun onPageSelected(position: Int) {}
}

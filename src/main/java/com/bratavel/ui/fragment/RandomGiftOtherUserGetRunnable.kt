/*
 * Rotates a teaser line on the home screen. Each run picks a random count and a random enhance
 * version, writes them after the localized string into tvRandomGift, and then reposts itself on
 * the fragment's handler.
 */
package com.bratavel.ui.fragment

import com.zenrarix.Intro.model.ItemVersionEnhance
import com.branovex.backgrounderaser.R

class RandomGiftOtherUserGetRunnable(
    private val listCountRandom: ArrayList<Int>,
    private val listVersionEnhance: List<ItemVersionEnhance>,
    private val homeFragment: HomeFragment
) : Runnable {
    override fun run() {
        // Both lists must be non-empty, because random() throws NoSuchElementException on an empty
        // collection.
        val countRandom = listCountRandom.random()
        val versionEnhance = listVersionEnhance.random()
        homeFragment.binding.tvRandomGift.text =
            homeFragment.mContext.getText(R.string.some_one_just_won).toString() +
                    " x$countRandom style ${versionEnhance.name}"
        // Reposting itself every 10000 ms keeps the line changing until the handler's callbacks
        // are removed.
        homeFragment.handlerRandomUserGetGift.postDelayed(this, 10000)
    }
}

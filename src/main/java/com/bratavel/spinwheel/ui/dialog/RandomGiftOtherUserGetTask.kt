/*
 * Shows a winner message built from a random count and a random enhance style, then reposts itself
 * on the dialog's handler so it repeats every ten seconds.
 */
package com.bratavel.spinwheel.ui.dialog

import com.zenrarix.Intro.model.ItemVersionEnhance
import com.branovex.backgrounderaser.R

class RandomGiftOtherUserGetTask(
    private val listCountRandom: ArrayList<Int>,
    private val listVersionEnhance: List<ItemVersionEnhance>,
    private val dialog: RotationLuckDialogV2
) : Runnable {
    override fun run() {
        // Both lists must be non-empty, or random() throws.
        val count = listCountRandom.random()
        val enhance = listVersionEnhance.random()
        dialog.binding.tvDes.text =
            dialog.mContext.getText(R.string.some_one_just_won)
                .toString() + " x$count style ${enhance.name}"
        dialog.handlerRandomUserGetGift.postDelayed(this, 10000)
    }
}

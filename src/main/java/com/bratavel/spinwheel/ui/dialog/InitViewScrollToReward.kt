/*
 * When invoked, asks the dialog to scroll its scrollView until rcvReward is shown.
 */
package com.bratavel.spinwheel.ui.dialog

class InitViewScrollToReward(private val dialog: RotationLuckDialogV2) : Function0<Unit> {
    override fun invoke() {
        dialog.scrollToView(dialog.binding.scrollView, dialog.binding.rcvReward)
    }
}

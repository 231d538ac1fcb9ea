/*
 * When invoked, calls beGone on the lineSpace view of the dialog's binding.
 */
package com.bratavel.spinwheel.ui.dialog

import com.zenrarix.aigenerate.popup.beGone

class ElrinoBannerHideLineSpace(private val dialog: RotationLuckDialogV2) : Function0<Unit> {
    override fun invoke() {
        dialog.binding.lineSpace.beGone()
    }
}

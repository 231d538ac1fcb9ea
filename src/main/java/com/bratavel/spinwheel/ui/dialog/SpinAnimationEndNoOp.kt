/*
 * Callback that keeps a dialog reference but does nothing when invoked.
 */
package com.bratavel.spinwheel.ui.dialog

class SpinAnimationEndNoOp(private val dialog: RotationLuckDialogV2) : Function0<Unit> {
    override fun invoke() {
    }
}

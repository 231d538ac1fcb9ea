/*
 * Forwards each invocation unchanged to the dismiss callback given at construction.
 */
package com.bratavel.spinwheel.ui.dialog

class CountGiftAfterSpinDismiss11(private val onRewardDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onRewardDismiss()
    }
}

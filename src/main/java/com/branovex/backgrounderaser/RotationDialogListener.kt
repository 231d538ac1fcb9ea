/*
 * Routes the spin-wheel dialog's events to caller-supplied lambdas: dismissal may trigger the
 * activity's reward check and then the dismiss callback, while spin requests are passed straight
 * through.
 */
package com.branovex.backgrounderaser

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2

class RotationDialogListener(
    private val callback: ((Boolean) -> Unit)?,
    private val dismissCallback: () -> Unit,
    private val activity: BaseActivity,
    private val spinNowCallback: (VersionEnhance?) -> Unit
) : RotationLuckDialogV2.OnRotationDialogListener {

    override fun onDismiss() {
        // The reward check runs before dismissCallback, and is skipped entirely when callback is
        // null.
        callback?.let { cb -> activity.checkRewardForSpinWheel(cb) }
        dismissCallback.invoke()
    }

    override fun onSpinNow(versionEnhance: VersionEnhance?) {
        spinNowCallback.invoke(versionEnhance)
    }
}

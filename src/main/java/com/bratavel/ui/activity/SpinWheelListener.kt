/*
 * Adapts the rotation dialog's listener to one callback that forwards the spun VersionEnhance;
 * dismissal does nothing.
 */
package com.bratavel.ui.activity

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2

class SpinWheelListener internal constructor(private val onTryNow: (VersionEnhance) -> Unit): RotationLuckDialogV2.OnRotationDialogListener {

    override fun onDismiss() {

    }

    override fun onSpinNow(versionEnhance: VersionEnhance?) {
        onTryNow(versionEnhance!!)
    }
}

/*
 * Shows a non-cancelable dialog asking for notification permission; grant runs callback and close
 * runs onDismiss, each before the dialog is dismissed.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.content.DialogInterface
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.databinding.DialogPermissionNotifiBinding

class DialogPermissionNotification(
    context: Context, val callback: () -> Unit, val onDismiss: () -> Unit
) : BaseDialog(context) {
    /**
     * Only delegates to the superclass, so dismiss listeners behave as in BaseDialog.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    init {
        val binding = DialogPermissionNotifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnGrant.setOnClickListener {
            callback()
            dismiss()
        }

        // onDismiss runs only from this button, not when the dialog closes after grant.
        binding.btnClose.setOnClickListener {
            onDismiss()
            dismiss()
        }
    }

}

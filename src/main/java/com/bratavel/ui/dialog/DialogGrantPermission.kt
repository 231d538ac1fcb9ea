/*
 * Shows a non-cancelable permission dialog: the grant button runs callback and leaves the dialog
 * open, and the close button only dismisses it without running callback.
 */
package com.bratavel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.databinding.DialogGettingStartBinding

class DialogGrantPermission(context: Context, val callback: () -> Unit) : BaseDialog(context) {

    init {
        val binding = DialogGettingStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnGrant.setOnClickListener {
            callback()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

}

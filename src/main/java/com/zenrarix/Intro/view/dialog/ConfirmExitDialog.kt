/*
 * Modal discard-confirmation dialog that logs a tracking event when it is built and on each
 * button. Discard dismisses the dialog and passes true to the callback. Cancel only dismisses, so
 * this code never passes false. Both buttons clear the shared CheckOpenDialog.isOpen flag, which
 * construction sets.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.view.WindowManager
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogDiscardBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class ConfirmExitDialog(context: Context, callback: (Boolean) -> Unit) : BaseDialog(context) {


    private val binding: DialogDiscardBinding

    init {
        binding = DialogDiscardBinding.inflate(layoutInflater)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        // Outside touches do not dismiss the dialog, so closing it by touch goes through one of
        // the buttons.
        setCanceledOnTouchOutside(false)
        CheckOpenDialog.isOpen = true

        binding.tvDiscard.setOnClickListener {
            CheckOpenDialog.isOpen = false
            TrackingEvent.logEvent("popup_exit_enhanced_yes_click")
            // The dialog is dismissed before the callback, so it is already closing when the
            // caller reacts.
            dismiss()
            callback.invoke(true)
        }

        binding.tvCancel.setOnClickListener {
            CheckOpenDialog.isOpen = false

            TrackingEvent.logEvent("popup_exit_enhanced_no_click")
            dismiss()
        }
        TrackingEvent.logEvent("popup_exit_enhanced")
    }

}

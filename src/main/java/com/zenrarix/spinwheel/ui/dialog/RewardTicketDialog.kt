package com.zenrarix.spinwheel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.databinding.DialogCongratulationBoxBinding

/**
 * Tells the user they won a ticket for the lucky wheel. onClose runs once when the dialog closes,
 * whichever way: spin now, OK, the close icon or back.
 */
class RewardTicketDialog(
    context: Context,
    onClose: () -> Unit
) : BaseDialog(context) {
    private val binding: DialogCongratulationBoxBinding =
        DialogCongratulationBoxBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.tvSpinNow.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
        setOnDismissListener { onClose.invoke() }
    }
}

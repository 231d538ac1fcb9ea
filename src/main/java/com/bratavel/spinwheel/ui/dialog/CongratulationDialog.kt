/*
 * Modal reward dialog that can only be left through its two buttons; the reward kind sets the main
 * button's label and decides whether that button runs the callback.
 */
package com.bratavel.spinwheel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogCongratulationNewUiBinding

class CongratulationDialog(
    context: Context,
    textReward: String,
    isTicket: Boolean,
    callback: () -> Unit,
    onClose: () -> Unit,
    isFromGetTicket: Boolean = false
) : BaseDialog(context) {
    private lateinit var binding: DialogCongratulationNewUiBinding

    init {
        binding = DialogCongratulationNewUiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Ticket rewards show OK or Get, depending on isFromGetTicket; other rewards show Try now.
        if (isTicket) {
            if (isFromGetTicket) {
                binding.tvGet.text = context.getText(R.string.ok_)
            } else {
                binding.tvGet.text = context.getText(R.string.get_)
            }
        } else {
            binding.tvGet.text = context.getText(R.string.try_now)
        }

        // An empty textReward falls back to the one-spin message.
        if (textReward != "") {
            binding.tvYouhave.text = textReward
        } else {
            binding.tvYouhave.text = context.getText(R.string.you_have_received_1_spin)
        }

        // Close runs onClose before dismissing.
        binding.imgClose.setOnClickListener {
            onClose.invoke()
            dismiss()
        }

        // Ticket rewards only close here; neither callback nor onClose runs for them.
        binding.tvGet.setOnClickListener {
            if (!isTicket) {
                callback.invoke()
            }
            dismiss()
        }
    }
}

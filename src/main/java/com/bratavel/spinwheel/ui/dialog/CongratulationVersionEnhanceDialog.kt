/*
 * Modal reward dialog, not closed by back or outside taps, whose buttons either close it through
 * onClose or move on through onTryNow.
 */
package com.bratavel.spinwheel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogCongratulationBoxNewUiBinding

class CongratulationVersionEnhanceDialog(
    context: Context,
    textReward: String,
    resource: Int,
    onTryNow: () -> Unit,
    onClose: () -> Unit
) : BaseDialog(context) {
    private lateinit var binding: DialogCongratulationBoxNewUiBinding

    init {
        binding = DialogCongratulationBoxNewUiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvSpinNow.isSelected = true
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // A resource of -1 keeps the image the layout already has.
        if (resource != -1) {
            binding.imageView3.setImageResource(resource)
        }

        // An empty textReward falls back to the one-ticket message.
        if (textReward != "") {
            binding.tvYouhave.text = textReward
        } else {
            binding.tvYouhave.text = context.getText(R.string.you_have_received_1_ticket)
        }

        binding.imgClose.setOnClickListener {
            onClose.invoke()
            dismiss()
        }

        // Get acts like the close icon: onClose, then dismiss.
        binding.tvGet.setOnClickListener {
            onClose.invoke()
            dismiss()
        }

        // Spin now runs onTryNow only; onClose is not called on this path.
        binding.tvSpinNow.setOnClickListener {
            onTryNow.invoke()
            dismiss()
        }
    }
}

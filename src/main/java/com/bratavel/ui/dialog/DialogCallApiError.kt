/*
 * Shows an error popup that can't be cancelled, with two buttons that each run one callback and
 * then dismiss: ctnPurchase runs onClose and ctnApplyNow runs onTryAgain.
 */
package com.bratavel.ui.dialog

import android.content.Context
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.databinding.DialogTryAgainCallApiBinding

class DialogCallApiError(
    val mContext: Context,
    val onTryAgain: () -> Unit,
    val onClose: () -> Unit
) : BaseDialog(mContext) {
    init {
        val binding = DialogTryAgainCallApiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        // Regardless of its view name, this container is the close action in this dialog.
        binding.ctnPurchase.setOnClickListener {
            onClose.invoke()
            dismiss()
        }

        binding.ctnApplyNow.setOnClickListener {
            onTryAgain.invoke()
            dismiss()
        }

    }
}

/*
 * Offers a choice between purchasing and watching ads to save, passing each tap and the back key
 * to the listener. The dialog never dismisses itself; closing it is left to the listener's
 * implementation.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSaveAnimationBinding

class SaveAnimationDialog(
    context: Context,
    val listener: IActionDialogSaveAnim,
) : BaseDialog(context) {
    val binding = DialogSaveAnimationBinding.inflate(layoutInflater)

    init {
        with(window!!) {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setBackgroundDrawableResource(R.color.transparent)
        }
        setContentView(binding.root)
        // Outside taps are ignored, so the dialog stays up until code closes it.
        setCanceledOnTouchOutside(false)
        setOnKeyListener()

        binding.llPurchase.setOnClickListener {
            listener.onPurchase()
        }

        binding.ctnSavePhoto.setOnClickListener {
            listener.onWatchAds()
        }
    }

    private fun setOnKeyListener() {
        setOnKeyListener { _, keyCode, event ->
            when {
                // Reacts only to a back release that was not canceled and consumes it, so the
                // default close does not happen.
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled -> {
                    listener.onBackPress()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    interface IActionDialogSaveAnim {
        fun onPurchase()

        fun onWatchAds()

        fun onBackPress()
    }
}

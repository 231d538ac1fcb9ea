/*
 * Shows a save-progress percentage estimated from elapsed time over 70 seconds, not from real
 * work. It refreshes every 600 ms and holds at 99% until dismissDialog shows 100% and closes the
 * dialog half a second later.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogLoadingSaveAnimationBinding

class LoadingSaveAnimationDialog(
    val activity: AppCompatActivity,
    context: Context,
) : BaseDialog(context) {
    private val binding = DialogLoadingSaveAnimationBinding.inflate(layoutInflater)
    private val TIME_lOADING = 70000

    private val handlerLoading: Handler = Handler(
        Looper.getMainLooper(),
    )
    /**
     * Start of the estimate, taken when the dialog is built, not when it is shown.
     */
    private var oldTime: Long = System.currentTimeMillis()

    init {
        with(window!!) {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            setBackgroundDrawableResource(R.color.transparent)
        }

        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        handlerLoading.post(
            object : Runnable {
                override fun run() {
                    binding.tvPercent.text = "${getPercentComplete()}%"
                    handlerLoading.postDelayed(this, 600)
                }
            },
        )

        setCancelable(false)
    }

    private fun getPercentComplete(): Int {
        // Example: 35,000 ms elapsed gives 35000 * 100 / 70000 = 50.
        val percent = (System.currentTimeMillis() - oldTime).toInt() * 100 / TIME_lOADING
        return if (percent > 99) 99 else percent
    }

    fun dismissDialog() {
        with(binding) {
            tvPercent.text = "100%"
            handlerLoading.postDelayed({
                // Stops the refresh loop started in init, which otherwise keeps rescheduling
                // itself.
                handlerLoading.removeCallbacksAndMessages(null)
                // Skips dismiss when the dialog is already hidden or the activity is going away.
                if (isShowing && !activity.isDestroyed && !activity.isFinishing) dismiss()
            }, 500)
        }
    }
}

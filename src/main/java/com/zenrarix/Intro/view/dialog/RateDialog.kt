/*
 * Asks the user for a star rating and routes it. More than three stars calls onReviewApp; three or
 * fewer reveal a feedback field whose text is logged. Both confirm paths and cancel close the
 * dialog, and show and dismiss keep the shared CheckOpenDialog.isOpen flag in step.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.view.ViewGroup
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRateBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class RateDialog(
    val mContext: Context,
    val onReviewApp: () -> Unit,
    val onCancel: () -> Unit,
) : BaseDialog(
    mContext,
) {
    val binding = DialogRateBinding.inflate(layoutInflater)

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

        // Swaps image, title and feedback field on each rating change; a 3.5 rating counts as
        // above 3 both here and in the button below.
        binding.ratingbar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating <= 3) {
                binding.imgRate.setImageResource(R.drawable.img_rating_below_4_star)
                binding.tt.text = mContext.getString(R.string.oh_no)
                binding.edtRate.beVisible()
            } else {
                binding.imgRate.setImageResource(R.drawable.img_rate_default)
                binding.tt.text = mContext.getString(R.string.title_dialog_rate)
                binding.edtRate.beGone()
            }
        }

        binding.rateUs.setOnClickListener {
            // Recorded for both outcomes, but not when the user cancels.
            ABTestingUtil.setCompleteRate(true)
            // Same split as the listener: more than 3 stars asks for a store review, otherwise the
            // typed feedback is logged and onCancel runs.
            if (binding.ratingbar.rating > 3) {
                onReviewApp()
                dismiss()
            } else {
                // The field text is logged as is, so with no stars chosen it may be empty.
                TrackingEvent.init(mContext).logEventUserReviewApp(binding.edtRate.text.toString())
                onCancel()
                dismiss()
            }
        }

        binding.cancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after every close, including the rate and cancel paths above.
        CheckOpenDialog.isOpen = false
    }

    override fun show() {
        super.show()
        CheckOpenDialog.isOpen = true
    }
}

/*
 * Collects a star rating and either passes the user to onReviewApp or records written feedback.
 * Moving the rating bar enables the rate button and swaps the image, title and feedback box
 * according to the score. Pressing rate marks rating as done. Ratings of 4 or more then call
 * onReviewApp, while lower ones log the feedback text and call onCancel; the cancel button calls
 * onCancel without marking rating as done. CheckOpenDialog.isOpen is raised on show and cleared on
 * dismiss.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRateNewuiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class RateDialog(val mContext: Context, val onReviewApp: () -> Unit, val onCancel: () -> Unit) :
    BaseDialog(mContext) {
    val binding = DialogRateNewuiBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        // p1 is the new rating, and exact float matches pick the case. Ratings 1, 2 and 3 show the
        // feedback field and 4 hides it. Any other value, such as 0, 5 or 2.5, falls to the
        // default image with the field hidden.
        binding.ratingbar.setOnRatingBarChangeListener { _, p1, _ ->
            binding.rateUs.setBackgroundResource(R.drawable.bg_gradient_button_new_ui_no_stroke)
            binding.rateUs.isEnabled = true
            binding.rateUs.setTextColor(ContextCompat.getColor(context, sg.bigo.ads.R.color.white))

            if (p1 == 1f) {
                binding.imgRate.setImageResource(R.drawable.ic_onestart)
                binding.tt.text = mContext.getString(R.string.oh_no)
                binding.edtRate.beVisible()
            } else if (p1 == 2f) {
                binding.imgRate.setImageResource(R.drawable.icv_twostart)
                binding.tt.text = mContext.getString(R.string.oh_no)
                binding.edtRate.beVisible()
            } else if (p1 == 3f) {
                binding.imgRate.setImageResource(R.drawable.img_rating_below_4_star)
                binding.tt.text = mContext.getString(R.string.oh_no)
                binding.edtRate.beVisible()
            } else if (p1 == 4f) {
                binding.imgRate.setImageResource(R.drawable.ic_forstart)
                binding.tt.text = mContext.getString(R.string.we_love_)
                binding.edtRate.beGone()
            } else {
                binding.imgRate.setImageResource(R.drawable.img_rate_default)
                binding.tt.text = mContext.getString(R.string.we_love_)
                binding.edtRate.beGone()
            }
        }

        binding.rateUs.setOnClickListener {
            ABTestingUtil.setCompleteRate(true)
            // The rate button compares with >= 4, so a rating of 4.5 goes to review, while the
            // image switch above treats 4.5 as the default case.
            if (binding.ratingbar.rating >= 4) {
                onReviewApp.invoke()
                dismiss()
            } else {
                // Low ratings send whatever was typed to the review log, which may be an empty
                // string.
                TrackingEvent.init(mContext).logEventUserReviewApp(binding.edtRate.text.toString())
                onCancel.invoke()
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        CheckOpenDialog.isOpen = false
    }

    override fun onStart() {
        super.onStart()
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(R.color.tranparent_50)
    }

    override fun show() {
        super.show()
        CheckOpenDialog.isOpen = true
    }
}

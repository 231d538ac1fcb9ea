/*
 * Shows a subscription pop-up whose image, trial text, price line and product all follow
 * ABTestingUtil.getSubPriority(): "year" selects the yearly variant, and any other value selects
 * the weekly one. All setup happens in init, which sizes the window, binds the views and logs a
 * view event. Continue passes the chosen product id to onContinue, while close dismisses the
 * dialog and then calls onDismiss.
 */
package com.zenrarix.inapp

import android.content.Context
import android.view.ViewGroup
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogPopupSubBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

/**
 * The two callbacks are not kept as properties; they are only captured by the click listeners
 * built in init.
 */
class DialogPopupSub(context: Context,   onContinue: (String)->Unit , onDismiss : ()->Unit ) : BaseDialog(context) {
    private val binding = DialogPopupSubBinding.inflate(layoutInflater)

    init {
        window!!.apply {
            // Full width and content height, with a transparent window background so only the
            // layout's own shape is visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        setContentView(binding.root)


        binding.close.setOnClickListener {
            TrackingEvent.logEvent("pop_up_iap_exit_click")
            dismiss()
            // Runs after dismiss, so the caller sees the dialog already closed.
            onDismiss()
        }
        if (ABTestingUtil.getSubPriority()=="year") {
            Glide.with(context).load(R.drawable.ic_popup_sub_year)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.imgPremium)
            binding.tvStartTrial.text = context.getString(R.string.start_yearly_with_3_day_free_trial)

        } else {
            Glide.with(context).load(R.drawable.ic_popup_sub_week)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.imgPremium)
            binding.tvStartTrial.text =context.getString(R.string.start_weekly_with_3_day_free_trial)
        }
        // Does not dismiss the dialog; closing it after a continue is left to onContinue.
        binding.btnContinue.setOnClickListener {
            onContinue.invoke(getProductPriority())
            TrackingEvent.logEvent("pop_up_iap_continue")
        }
        val text =  context.getString(
            if (ABTestingUtil.getSubPriority()=="year") R.string._3_day_free_trial_then_year
            else R.string._3_day_free_trial_then_week

        )
        // The selected product's price is inserted into the trial-text template through toString,
        // so whatever getPriceSub returns is shown as is.
        binding.tvPricePerTime.text = String.format(
            text, AppPurchase.getInstance()
                .getPriceSub(getProductPriority()).toString())
        TrackingEvent.logEvent("pop_up_iap_view")
    }

    /**
     * Reads the priority again on each call: "year" maps to year_new_op3_trial, and anything else
     * maps to week_new_op3.
     */
    private fun getProductPriority() =
        if (ABTestingUtil.getSubPriority()=="year") "year_new_op3_trial" else "week_new_op3"
}

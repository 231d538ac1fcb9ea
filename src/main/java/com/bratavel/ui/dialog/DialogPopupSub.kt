/*
 * Builds a subscription upsell popup whose content follows the A/B subscription priority. When
 * that priority equals "year", the popup uses the yearly image, trial text, price string and
 * product id; any other value gets the weekly ones. All setup runs in the constructor, including
 * the view event, so that event is logged when the dialog is created rather than when it is shown.
 * Continue hands the chosen product id to onContinue and leaves closing the dialog to the caller.
 * Close dismisses first and then calls onDismiss.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.view.ViewGroup
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogPopupSubNewUiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogPopupSub(context: Context, private val onContinue: (String) -> Unit, private val onDismiss: () -> Unit) :
    BaseDialog(context) {

    private val binding = DialogPopupSubNewUiBinding.inflate(layoutInflater)

    init {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)

        binding.close.setOnClickListener {
            TrackingEvent.logEvent("pop_up_iap_exit_click")
            dismiss()
            onDismiss.invoke()
        }

        if (ABTestingUtil.getSubPriority() == "year") {
            Glide.with(context).load(R.drawable.ic_popup_sub_year).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.imgPremium)
            binding.tvStartTrial.text = context.getString(R.string.start_yearly_with_3_day_free_trial)
        } else {
            Glide.with(context).load(R.drawable.ic_popup_sub_week).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.imgPremium)
            binding.tvStartTrial.text = context.getString(R.string.start_weekly_with_3_day_free_trial)
        }

        binding.btnContinue.setOnClickListener {
            onContinue.invoke(getProductPriority())
            TrackingEvent.logEvent("pop_up_iap_continue")
        }
        val stringRes = if (ABTestingUtil.getSubPriority() == "year") R.string._3_day_free_trial_then_year else R.string._3_day_free_trial_then_week
        // The price is looked up for the same product id that Continue sends, so the shown price
        // matches the product passed to onContinue. That price is then formatted into the chosen
        // plan's trial text.
        binding.tvPricePerTime.text = String.format(context.getString(stringRes), AppPurchase.getInstance().getPriceSub(getProductPriority()).toString())

        TrackingEvent.logEvent("pop_up_iap_view")
    }

    /**
     * Maps the A/B priority to a product id: "year" gives the yearly trial product and any other
     * value gives the weekly one.
     */
    private fun getProductPriority(): String {
        return if (ABTestingUtil.getSubPriority() == "year") "year_new_op3_trial" else "week_new_op3"
    }
}

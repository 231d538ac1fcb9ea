/*
 * Shows a subscription picker with three plan rows. The store product ids and price labels for
 * those rows depend on an A/B option string, and the chosen id is handed to a purchase listener.
 * On creation a loading layer stays up until getBilling answers. Only on success does initView
 * fill prices through setUpPriceABTesting and wire the clicks; on failure a toast is shown and the
 * dialog closes. Row clicks, the trial switch and setProductSelection all write the shared
 * productSelected field. The continue button later turns that field into a product id through
 * getProductIdByItemID, reading the option again together with the switch state.
 */
package com.zenrarix.inapp

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ads.control.billing.AppPurchase
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityPremium3Binding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

/**
 * clickAt is appended to one tracking event name when Continue is pressed, so the same dialog can
 * report which entry point opened it; it defaults to an empty suffix.
 */
class InAppPurchaseDialog2(val clickAt: String = "") : BaseInAppDialog() {

    /**
     * Index of the highlighted plan row, 1 to 3, starting at the first row; it is the only
     * selection state that Continue reads.
     */
    var productSelected = 1

    private lateinit var binding: ActivityPremium3Binding

    //#region ================================ CREATE INSTANCE ================================
    companion object {
        const val TAG = "INAPP_PURCHASE_DIALOG"

        @JvmStatic
        fun checkLoginGoogleAccount(): Boolean {
            // Returns true only when the billing singleton reports a non-empty currency for
            // "aibi.week.new" with type 2; an empty or null result gives false.
            return !TextUtils.isEmpty(AppPurchase.getInstance().getCurrency("aibi.week.new", 2))
        }
        /**
         * Builds the dialog with an empty argument bundle, so clickAt keeps its empty default.
         */
        fun newInstance(): InAppPurchaseDialog2 {
            val args = Bundle()
            val fragment = InAppPurchaseDialog2()
            fragment.arguments = args
            return fragment
        }
        /**
         * Both pages are opened with ACTION_VIEW from the text links under the plans, so whichever
         * app handles web links shows them.
         */
        const val LINK_TERM = "https://legal.example/terms_of_service.html"
        const val LINK_PRIVACY = "https://legal.example/privacy_policy.html"
    }
    //#endregion ================================ END CREATE INSTANCE ================================

    class Price

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // With this flag the dialog window does not take key input focus.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Walks from the root view up through its parents, turning off fitsSystemWindows and
        // installing a listener that returns the insets untouched, so no ancestor pads the content
        // for system bars; the loop stops when a parent is null.
        var view = view
        while (view != null) {
            view.fitsSystemWindows = false
            view.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
            view = view.parent as View?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_premium3, container, false
        )
        // The loading layer is shown before billing is queried and hidden in both callbacks, so it
        // never stays up after an answer.
        showLoading()
        // Views are wired only after success, so the price lookups in initView never run against a
        // billing client that failed to load.
        getBilling(onSuccess = {
            hideLoading()
            initView()
        }, onFail = {
            hideLoading()
            Toast.makeText(context, "Need to login Google Account to purchase", Toast.LENGTH_SHORT).show()
            dismiss()
        })
        return binding.root
    }

    private fun initView() {
        // Prices are set first because in the month option this call checks the trial switch, and
        // its listener selects row 1; setProductSelection then redraws the stored selection.
        setUpPriceABTesting(ABTestingUtil.getPurchasePackageOption())
        setProductSelection(productSelected)
        // Only row 1 can carry a trial choice, so picking it enables and checks the switch, while
        // rows 2 and 3 clear and disable it; getProductIdByItemID reads the switch only for row 1
        // of the month option.
        binding.llPremiumItem1.setOnClickListener {
            setProductSelection(1)
            binding.scEnableTrial.isEnabled = true
            binding.scEnableTrial.isChecked = true
        }
        binding.llPremiumItem2.setOnClickListener {
            setProductSelection(2)
            binding.scEnableTrial.isChecked = false
            binding.scEnableTrial.isEnabled = false
        }
        binding.llPremiumItem3.setOnClickListener {
            setProductSelection(3)
            binding.scEnableTrial.isChecked = false
            binding.scEnableTrial.isEnabled = false
        }
        binding.btClose.setOnClickListener {
            context?.let { it1 -> TrackingEvent.init(it1).logEvent("PREMIUM_HOME_BACK") }
            dismiss()
        }

        binding.tvTerm.setOnClickListener {
            startActivity( Intent(
                Intent.ACTION_VIEW,
                Uri.parse(LINK_TERM)
            ))
        }
        binding.tvPrivacy.setOnClickListener {
            startActivity( Intent(
                Intent.ACTION_VIEW,
                Uri.parse(LINK_PRIVACY)
            ))
        }

        binding.btnContinue.setOnClickListener {
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE")
            // The second event adds clickAt as a suffix; for example a clickAt of "_home" logs
            // "IAP_CLICK_CONTINUE_home".
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE$clickAt")

            val networkOn = NetworkUtil.isOnline()
            // When offline the dialog stays open after the toast, so the user can retry.
            if (!networkOn) {
                Toast.makeText(context, context?.getString(com.branovex.backgrounderaser.R.string.must_connect), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Maps row, option and trial switch to a store id; an option outside year, month and
            // week yields an empty id, which is still logged and passed on.
            val productId = getProductIdByItemID(productSelected, ABTestingUtil.getPurchasePackageOption(),binding.scEnableTrial.isChecked)
            context?.let { ctx ->
                TrackingEvent.init(ctx).logEvent("PREMIUM_HOME_CONTINUE")
                TrackingEvent.init(ctx).logEvent(productId)
            }
            // The dialog closes even when no listener is set, in which case nothing further
            // happens with the id.
            iInappPurchaseListener?.onContinue(productId)
            dismiss()
        }
    }

    private fun setProductSelection(itemID: Int) {
        productSelected = itemID
        // Values other than 1, 2 or 3 only update the field and leave every row's background and
        // icon unchanged.
        when (itemID) {
            1 -> {
                binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_selected_2)
                binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_unselected)
                binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_unselected)

                binding.imgItem1.isSelected = true
                binding.imgItem2.isSelected = false
                binding.imgItem3.isSelected = false
            }
            2 -> {
                binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_selected_2)
                binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_unselected)
                binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_unselected)

                binding.imgItem2.isSelected = true
                binding.imgItem1.isSelected = false
                binding.imgItem3.isSelected = false
            }
            3 -> {
                binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_selected_2)
                binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_unselected)
                binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_unselected)

                binding.imgItem3.isSelected = true
                binding.imgItem1.isSelected = false
                binding.imgItem2.isSelected = false
            }
        }
    }

    private fun formatPrice(price: Double): String {
        return try {
            val currencyCode = AppPurchase.getInstance().getCurrency("aibi.week.new", 2)
            // The currency is looked up under the same id and type as checkLoginGoogleAccount, and
            // commas are turned into dots, so "1,5" becomes "1.5".
            formatCurrency(price, currencyCode).replace(",", ".")
        } catch (e: Exception) {
            // Any failure in the lookup or formatting falls back to the raw number, still with
            // dots.
            price.toString().replace(",", ".")
        }
    }

    private fun setUpPriceABTesting(option: String) {
        // Defaults for every option: the description label keeps its space but is hidden, and the
        // trial switch is removed; only the month branch brings the switch back.
        binding.labelContinueDescription.visibility = View.INVISIBLE
        binding.scEnableTrial.visibility = View.GONE
        when (option) {
            "year" -> {
                binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("year_new_op1") + " " + getString(
                    R.string.premium_package_yearly)
                binding.tvItem2.text = AppPurchase.getInstance().getPriceSub("month_new_op1_trial") + " " + getString(
                    R.string.premium_package_month)
                binding.tvItem3.text = AppPurchase.getInstance().getPriceSub("week_new_op1_trial") + " " + getString(
                    R.string.premium_package_weekly)
                // Yearly cost if paid monthly, in currency units (store prices are in micros)
                val priceROrigin = 12 * AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op1_trial", 2) / 1000000

                // For example, a monthly price of 2,000,000 micros gives 12 × 2,000,000 /
                // 1,000,000 = 24, shown as the original price.
                binding.priceOrigin.text = formatPrice(priceROrigin.toDouble())
                // Adds the strike-through bit to the existing paint flags with a bitwise or, so
                // the other flags are kept.
                binding.priceOrigin.paintFlags = binding.priceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The discount badge is fixed text and is not computed from the prices shown.
                binding.tvSaleDown.text = "-" + 89 + "%"

            }
            "month" -> {
                binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("month_new_op2_trial") + " " + getString(
                    R.string.premium_package_month)

                binding.tvItem2.text = AppPurchase.getInstance().getPriceSub("week_new_op2_trial") + " " +  getString(
                    R.string.premium_package_weekly)

                binding.tvItem3.text = AppPurchase.getInstance().getPriceSub("year_new_op2_trial") + " " + getString(
                    R.string.premium_package_yearly)
                binding.priceOrigin.visibility = View.GONE
                binding.labelContinueDescription.visibility = View.INVISIBLE
                binding.scEnableTrial.visibility = View.VISIBLE
                // The listener is attached before the switch is checked, so the initial check
                // already runs the checked branch, which tints the switch, shows the description
                // and selects row 1.
                binding.scEnableTrial.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        buttonView.buttonTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(buttonView.context,
                                com.ads.control.R.color.colorPrimary))
                        buttonView.setTextColor(ContextCompat.getColor(buttonView.context, sg.bigo.ads.R.color.white))
                        binding.labelContinueDescription.visibility = View.VISIBLE
                        binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("month_new_op2_trial") + " " + getString(
                            R.string.premium_package_month)
                        // Turning the trial on always moves the selection back to the first row,
                        // the only row that has a trial variant.
                        setProductSelection(1)

                    } else {
                        buttonView.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(buttonView.context,
                            com.branovex.backgrounderaser.R.color.disable))
                        buttonView.setTextColor(ContextCompat.getColor(buttonView.context, com.branovex.backgrounderaser.R.color.disable))
                        binding.labelContinueDescription.visibility = View.INVISIBLE
                        binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("month_new_op2_trial") + " " + getString(
                            R.string.premium_package_month)

                    }
                }
                binding.tvSaleDown.text = "-" + 50 + "%"
                // Triggers the listener above immediately, so the month option opens with the
                // trial on and row 1 selected.
                binding.scEnableTrial.isChecked = true
                binding.scEnableTrial.text = getString(R.string.premium_label_trial_description, formatPrice(
                    AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op2_trial", 2) / 1000000.0 - AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op2_trial", 2) / 1000000.0))
            }
            "week" -> {
                binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("week_new_op3") + " " +  getString(
                    R.string.premium_package_weekly)

                binding.tvItem2.text = AppPurchase.getInstance().getPriceSub("month_new_op3_trial") + " " + getString(
                    R.string.premium_package_month)

                binding.tvItem3.text = AppPurchase.getInstance().getPriceSub("year_new_op3_trial") + " " + getString(
                    R.string.premium_package_yearly)

                // The week option shows neither a discount badge nor a struck-through price.
                binding.tvSaleDown.visibility = View.GONE
                binding.priceOrigin.visibility = View.GONE
            }
        }
    }

    /**
     * The row number is read in the context of the A/B option. For example, row 2 gives
     * month_new_op1_trial under "year" but week_new_op2_trial under "month". isEnableTrial matters
     * only for row 1 under "month".
     */
    private fun getProductIdByItemID(item: Int, subABOption: String, isEnableTrial: Boolean = false): String {
        if (subABOption == "year") {
            if (item == 1) {
                return "year_new_op1"
            }
            if (item == 2) {
                return "month_new_op1_trial"
            }
            if (item == 3) {
                return "week_new_op1_trial"
            }
        }
        if (subABOption == "month") {
            // With the switch off, row 1 of the month option maps to the no-trial id; with it on,
            // it maps to the trial id.
            if (item == 1 && !isEnableTrial) {
                return "month_new_op2_notrial"
            }
            if (item == 1 && isEnableTrial) {
                return "month_new_op2_trial"
            }
            if (item == 2) {
                return "week_new_op2_trial"
            }
            if (item == 3) {
                return "year_new_op2_trial"
            }
        }
        if (subABOption == "week") {
            if (item == 1) {
                return "week_new_op3"
            }
            if (item == 2) {
                return "month_new_op3_trial"
            }
            if (item == 3) {
                return "year_new_op3_trial"
            }
        }
        // Reached for an unknown option or a row outside 1 to 3; callers get an empty id rather
        // than an exception.
        return ""
    }

    private fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
    }

    /**
     * Public way to close the dialog from outside; it does the same as dismiss.
     */
    fun dismisDialog() {
        this.dismiss()
    }
}

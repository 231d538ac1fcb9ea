/*
 * Shows a subscription paywall dialog that offers three plans, whose order, labels and prices
 * depend on the A/B option string from ABTestingUtil ("year", "month" or "week"). onCreateView
 * shows a loading overlay and waits for getBilling. Only on success does initView fill in prices
 * and wire the clicks; on failure a toast appears and the dialog dismisses itself three seconds
 * later. setProductSelection records the chosen card (1–3) in productSelected, restyles the cards
 * and rewrites the trial-and-renewal sentence. The continue button maps that number, the current
 * option and isSelectTrial through getProductIdByItemID to a product ID string, which it hands to
 * iInappPurchaseListener. The dialog window is made non-focusable, and its view ancestors are told
 * to ignore system window insets.
 */
package com.zenrarix.inapp

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityPremium4Binding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent
import kotlin.jvm.JvmStatic

/**
 * clickAt is appended to one continue-click event name, so each entry point can be told apart. For
 * example, clickAt "HOME" logs "IAP_CLICK_CONTINUEHOME". With the default empty value, the same
 * event name is logged twice.
 */
class InAppPurchaseDialog3_CLOSE(val clickAt: String = ""): BaseInAppDialog() {

    /**
     * The selected card number, 1 to 3, matching llPremiumItem1..3. It starts at 1, so the first
     * card is highlighted when initView runs.
     */
    var productSelected = 1
    /**
     * Starts true and is not reassigned in this class, so the continue button always asks
     * getProductIdByItemID for the trial variant of the chosen plan.
     */
    private var isSelectTrial: Boolean = true

    private lateinit var binding: ActivityPremium4Binding
    private lateinit var dialogPopupSub: DialogPopupSub

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_premium_4, container, false)
        // The overlay stays up until billing answers, which keeps the plan cards hidden while
        // AppPurchase still has no prices to show.
        showLoading()
        // initView must run only after billing succeeds, because every label it sets reads prices
        // from AppPurchase by product ID.
        getBilling(
            {
                hideLoading()
                initView()
            }, { error ->
                if (error == 100) {
                    Toast.makeText(
                        context, "Need to login Google Account to purchase", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, "Something wrong. Try again!!!", Toast.LENGTH_SHORT)
                        .show()
                }

                // Waits 3000 ms so the toast can be read, then closes. The state-loss-allowing
                // dismiss avoids an exception if the host state was saved during the wait.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoading()
                    dismissAllowingStateLoss()
                }, 3000)
            }
        )

        return binding.root
    }

    private fun initView() {
        // The trial banner and the continue subtitle are hidden in this layout variant whatever
        // the A/B option is.
        binding.ctnTrial3Days.visibility = View.GONE
        binding.tvDesContinueUp.visibility = View.GONE

        // Labels must be set before setProductSelection, which only restyles and rewrites the
        // renewal line. Under "month", this call also checks the trial switch, which fires its
        // listener.
        setUpPriceABTesting(ABTestingUtil.getPurchasePackageOption())
        setProductSelection(productSelected)
        // Card 1 re-enables the trial switch before checking it. Under "month", checking runs the
        // listener set in setUpPriceABTesting, which swaps card 1's label to the no-trial price.
        binding.llPremiumItem1.setOnClickListener {
            setProductSelection(1)
            binding.scEnableTrial.isEnabled = true
            binding.scEnableTrial.isChecked = true
        }
        // Cards 2 and 3 uncheck the switch before disabling it. Under "month", the uncheck puts
        // card 1's label back to the trial price.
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
            context?.let { it1 ->
                TrackingEvent.init(it1).logEvent("PREMIUM_HOME_BACK")
            }
            // dialogPopupSub is lateinit and is only read here, so it must be assigned before the
            // close button is tapped.
            dialogPopupSub.show()
        }
        binding.tvTerm.setOnClickListener {
            // Opens the terms page through an implicit ACTION_VIEW intent, so whichever browser
            // handles it is used.
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://legal.example/terms-of-service"
                    )
                )
            )
        }
        binding.tvPrivacy.setOnClickListener {
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://legal.example/privacy-policy"
                    )
                )
            )
        }

        binding.llContinue.setOnClickListener {
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE")
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE" + clickAt)
            // The check runs after the click events are logged, so offline taps are still counted
            // but never reach the purchase listener.
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    context, context?.getString(R.string.must_connect),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            // Example: option "year", productSelected 2, trial true gives "month_new_op1_trial".
            val productSelectedStr =
                getProductIdByItemID(
                    productSelected, ABTestingUtil.getPurchasePackageOption(),
                    isSelectTrial
                )
            context?.let {
                TrackingEvent.init(it).logEvent("PREMIUM_HOME_CONTINUE")
                TrackingEvent.init(it).logEvent(productSelectedStr)
            }

            logD("PRODUCT ID: $productSelectedStr")

            // The listener is nullable. If none is attached, the tap only logs events.
            iInappPurchaseListener?.onContinue(productSelectedStr)
        }
        // Restore does not query purchases; it opens the store's subscription management page in
        // an external app.
        binding.tvRestore.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
        }
    }

    class Price

    /**
     * Each branch highlights one card, dims the other two and sets colours so the chosen card's
     * text is white. An itemID outside 1–3 is stored but leaves the views unchanged.
     */
    private fun setProductSelection(itemID: Int) {
        productSelected = itemID
        if (itemID == 1) {
            binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_selected_v2)
            binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.imgItem1.isSelected = true
            binding.imgItem2.isSelected = false
            binding.imgItem3.isSelected = false
            binding.tvPriceItem1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTextBestChoise.setTextColor(Color.parseColor("#FFFFFF"))
            binding.priceOrigin.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvItem2.setTextColor(Color.parseColor("#333333"))
            binding.tvItem3.setTextColor(Color.parseColor("#333333"))
            // The renewal line always quotes the no-trial product of the chosen card. For example,
            // option "year" with card 1 resolves getProductIdByItemID(1, "year", false) to
            // "year_new_op1_notrial" and shows that price per year.
            when (ABTestingUtil.getPurchasePackageOption()) {
                "year" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                1,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(R.string.per_year) + " "
                            + getString(R.string.cancel_anytime))
                }
                "month" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                2,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(R.string.per_month) + " "
                            + getString(R.string.cancel_anytime))
                }
                else -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance().getPriceSub("week_new_op3") + " "
                            + getString(R.string.per_week) + " " + getString(R.string.cancel_anytime))
                }
            }
        }
        if (itemID == 2) {
            binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_selected_v2)
            binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.imgItem2.isSelected = true
            binding.imgItem1.isSelected = false
            binding.imgItem3.isSelected = false
            binding.tvPriceItem1.setTextColor(Color.parseColor("#333333"))
            binding.tvTextBestChoise.setTextColor(Color.parseColor("#999999"))
            binding.priceOrigin.setTextColor(Color.parseColor("#999999"))
            binding.tvItem2.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvItem3.setTextColor(Color.parseColor("#333333"))

            // Under "year", card 2 is the monthly plan, so the no-trial monthly price is shown per
            // month.
            when (ABTestingUtil.getPurchasePackageOption()) {
                "year" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                2,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(
                        R.string.per_month
                    ) + " "
                            + getString(R.string.cancel_anytime))
                }
                "month" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                3,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(
                        R.string.per_week
                    ) + " "
                            + getString(R.string.cancel_anytime))
                }
                else -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance().getPriceSub("month_new_op3_trial") + " "
                            + getString(R.string.per_month) + " " + getString(R.string.cancel_anytime))
                }
            }
        }
        if (itemID == 3) {
            binding.llPremiumItem3.setBackgroundResource(R.drawable.bg_premium_selected_v2)
            binding.llPremiumItem1.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.llPremiumItem2.setBackgroundResource(R.drawable.bg_premium_un_selected_v2)
            binding.imgItem3.isSelected = true
            binding.imgItem1.isSelected = false
            binding.imgItem2.isSelected = false
            binding.tvPriceItem1.setTextColor(Color.parseColor("#333333"))
            binding.tvTextBestChoise.setTextColor(Color.parseColor("#999999"))
            binding.priceOrigin.setTextColor(Color.parseColor("#999999"))
            binding.tvItem2.setTextColor(Color.parseColor("#333333"))
            binding.tvItem3.setTextColor(Color.parseColor("#FFFFFF"))

            // Under "year", card 3 is weekly. The "month" branch below quotes card 1's no-trial
            // monthly ID with the per-year wording.
            when (ABTestingUtil.getPurchasePackageOption()) {
                "year" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                3,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(
                        R.string.per_week
                    ) + " "
                            + getString(R.string.cancel_anytime))
                }
                "month" -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance()
                        .getPriceSub(
                            getProductIdByItemID(
                                1,
                                ABTestingUtil.getPurchasePackageOption(), false
                            )
                        ) + " " + getString(
                        R.string.per_year
                    ) + " "
                            + getString(R.string.cancel_anytime))
                }
                else -> {
                    binding.tvPricePerTime.text = (getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then
                    ) + " " + AppPurchase.getInstance().getPriceSub("year_new_op3_trial") + " "
                            + getString(R.string.per_year) + " " + getString(R.string.cancel_anytime))
                }
            }
        }
    }

    /**
     * Fills the three card labels for the given option and decides whether the struck-through
     * original price, the discount badge and the trial switch appear. Options other than "year",
     * "month" and "week" leave the layout defaults in place.
     */
    private fun setUpPriceABTesting(option: String) {

        // The trial switch is hidden for every option, although the "month" branch still wires and
        // checks it, so its state still changes labels and selection.
        binding.scEnableTrial.visibility = View.GONE

        if (option == "year") {
            binding.tvPriceItem1.text = (AppPurchase.getInstance().getPriceSub("year_new_op1") + " "
                    + getString(R.string.premium_package_yearly))
            binding.tvItem2.text = (AppPurchase.getInstance().getPriceSub("month_new_op1_trial") + " "
                    + getString(R.string.premium_package_month))
            binding.tvItem3.text = (AppPurchase.getInstance().getPriceSub("week_new_op1_trial") + " "
                    + getString(R.string.premium_package_weekly))
            // The monthly price is multiplied by 12 and divided by 1,000,000 to get a yearly
            // comparison figure. For example, 4,990,000 gives 4,990,000 × 12 / 1,000,000 = 59.88.
            // The integer literals imply temp is a floating type, since formatPrice takes a
            // Double.
            val temp = AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op1_trial", 2)
            val temp2 = (temp * 12 / 1000000)
            binding.priceOrigin.text = (formatPrice(temp2))
            binding.priceOrigin.paintFlags = binding.priceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The badge percentages are fixed text, 89 here and 50 under "month", not computed
            // from the prices shown.
            binding.tvSaleDown.text = StringBuilder().append("-").append(89).append("%").toString()
        }
        if (option == "month") {
            binding.tvPriceItem1.text = (AppPurchase.getInstance().getPriceSub("month_new_op2_trial") + " "
                    + getString(R.string.premium_package_month))
            binding.tvItem2.text = AppPurchase.getInstance().getPriceSub("week_new_op2_trial") + " " + getString(R.string.premium_package_weekly)
            binding.tvItem3.text = AppPurchase.getInstance().getPriceSub("year_new_op2_trial") + " " + getString(R.string.premium_package_yearly)
            binding.priceOrigin.visibility = View.GONE
            binding.scEnableTrial.visibility = View.GONE
            // The listener is attached before isChecked is set below, so setting it runs this
            // code. When checked, card 1 shows the no-trial monthly price and is reselected; when
            // unchecked, the trial price comes back.
            binding.scEnableTrial.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(buttonView.context, com.ads.control.R.color.colorPrimary)))
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                    binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("month_new_op2_notrial") + " " + getString(R.string.premium_package_month)
                    setProductSelection(1)
                } else {
                    buttonView.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(buttonView.context, R.color.disable)))
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.disable))
                    binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("month_new_op2_trial") + " " + getString(R.string.premium_package_month)
                }
            }
            binding.tvSaleDown.text = StringBuilder().append("-").append(50).append("%").toString()
            binding.scEnableTrial.isChecked = true
            // Both prices are scaled by 1,000,000 in the same way. The switch text quotes their
            // difference; for example, 4.99 and 3.99 give about 1.0, passed through formatPrice.
            val trialPrice = AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op2_trial", 2) /  1000000.toDouble()
            val notTrialPrice = AppPurchase.getInstance().getPriceWithoutCurrency("month_new_op2_notrial", 2) / 1000000.toDouble()
            binding.scEnableTrial.text =
                getString(R.string.premium_label_trial_description, formatPrice(trialPrice - notTrialPrice))
        }

        if (option == "week") {
            binding.tvPriceItem1.text = AppPurchase.getInstance().getPriceSub("week_new_op3") + " " + getString(R.string.premium_package_weekly)
            binding.tvItem2.text = AppPurchase.getInstance().getPriceSub("month_new_op3_trial") + " " + getString(R.string.premium_package_month)
            binding.tvItem3.text = AppPurchase.getInstance().getPriceSub("year_new_op3_trial") + " " + getString(R.string.premium_package_yearly)
            binding.tvSaleDown.visibility = View.GONE
            binding.priceOrigin.visibility = View.GONE
        }
    }

    /**
     * Tries to format the number with the currency reported for the "aibi.week.new" product. If
     * anything throws, it keeps Double.toString. Commas are then turned into dots, so "59,88"
     * becomes "59.88".
     */
    private fun formatPrice(price: Double): String {
        var formattedPrice = price.toString()
        try {
            formattedPrice = formatCurrency(
                price, AppPurchase.getInstance().getCurrency("aibi.week.new", 2)
            )
        } catch (e: Exception) {
            // Fall back to the plain number when the currency can't be applied
        }
        val formattedPrice2 = formattedPrice.replace(",", ".")
        return formattedPrice2
    }

    /**
     * A pure lookup from option, card number and trial flag to a product ID. An unknown option or
     * a card outside 1–3 returns the empty string. Under "year" and "week", card 1's IDs carry
     * "_notrial" when trial is off and no suffix when it is on, while the other cards use "_trial"
     * for the trial case.
     */
    private fun getProductIdByItemID(item: Int, abTestingOption: String, isEnableTrial: Boolean = false): String {
        var result = ""
        if (abTestingOption == "year") {
            if (item == 1) {
                result = if (!isEnableTrial) {
                    "year_new_op1_notrial"
                } else {
                    "year_new_op1"
                }
            } else if (item == 2) {
                result = if (!isEnableTrial) {
                    "month_new_op1"
                } else {
                    "month_new_op1_trial"
                }
            } else if (item == 3) {
                result = if (!isEnableTrial) {
                    "week_new_op1"
                } else {
                    "week_new_op1_trial"
                }
            }
        }
        if (abTestingOption == "month") {
            if (item == 1) {
                result = if (!isEnableTrial) {
                    "month_new_op2_notrial"
                } else {
                    "month_new_op2_trial"
                }
            } else if (item == 2) {
                result = if (!isEnableTrial) {
                    "week_new_op2"
                } else {
                    "week_new_op2_trial"
                }
            } else if (item == 3) {
                result = if (!isEnableTrial) {
                    "year_new_op2"
                } else {
                    "year_new_op2_trial"
                }
            }
        }
        if (abTestingOption == "week") {
            if (item == 1) {
                result = if (!isEnableTrial) {
                    "week_new_op3_notrial"
                } else {
                    "week_new_op3"
                }
            } else if (item == 2) {
                result = if (!isEnableTrial) {
                    "month_new_op3"
                } else {
                    "month_new_op3_trial"
                }
            } else if (item == 3) {
                result = if (!isEnableTrial) {
                    "year_new_op3"
                } else {
                    "year_new_op3_trial"
                }
            }
        }
        return result
    }

    /**
     * The overlay is on the bound layout, so binding must be inflated before this runs, as
     * onCreateView does.
     */
    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
    }

    companion object {
        /**
         * The bundle is empty and clickAt takes its default, so dialogs built here log the
         * continue event without a suffix.
         */
        fun newInstance(): InAppPurchaseDialog3_CLOSE {
            val bundle = Bundle()
            val fragment = InAppPurchaseDialog3_CLOSE()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Tag string for callers showing this dialog with a FragmentManager.
         */
        const val TAG = "INAPP_PURCHASE_DIALOG_3"

        /**
         * Returns true only when AppPurchase gives a non-null, non-empty currency for the
         * "aibi.week.new" product, and false for null or an empty string.
         */
        @JvmStatic
        fun checkLoginGoogleAccount(): Boolean {
            return !TextUtils.isEmpty(AppPurchase.getInstance().getCurrency("aibi.week.new",2))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Walks from this fragment's root up through each ancestor. Each one stops fitting system
        // windows and gets a listener that returns insets untouched, so no ancestor adds system
        // bar padding around the paywall.
        var parent = view

        while (parent != null) {
            parent.fitsSystemWindows = false
            parent.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
            parent = parent.parent as View?
        }
    }

    /**
     * FLAG_NOT_FOCUSABLE is set as both value and mask, so only that flag changes. The dialog
     * window then does not take input focus.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }
}

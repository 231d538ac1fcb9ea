/*
 * Shows a subscription paywall as a dialog fragment and sends the chosen plan to a purchase
 * listener. onCreateView shows a loading overlay and waits for the billing callback from
 * getBilling. On success it builds the screen once through initView. On failure it shows a toast
 * and closes the dialog after three seconds. productSelected holds the index of the chosen plan (0
 * for year, 1 for month, 2 for week), and productIDToSubID turns it into a product ID string. Both
 * the Continue button and the exit popup send the ID through onContinue, which checks the network
 * before calling the listener.
 */
package com.bratavel.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ads.control.billing.AppPurchase
import com.zenrarix.inapp.BaseInAppDialog
import com.bratavel.ui.dialog.DialogPopupSub
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityPremiumNewUiBinding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.robinhood.ticker.TickerUtils
import java.text.NumberFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * Relies on getBilling, iInappPurchaseListener and dismissInApp from BaseInAppDialog.
 */
class InAppPurchaseDialogNewUI : BaseInAppDialog() {
    /**
     * Written only by setUpProductSelection and read by the Continue button when it maps the index
     * to an ID.
     */
    private var productSelected: Int = 0
    /**
     * Makes initView run only once, even if the billing success callback fires more than once.
     */
    private var isViewInitiated: Boolean = false
    lateinit var dialogSub: DialogPopupSub
    /**
     * Created on demand in setUpTickerView; each call there schedules another repeating task on
     * this timer.
     */
    private var timerCountEnhanced: Timer? = null
    /**
     * Period in milliseconds, used both as the ticker's first delay and as its repeat interval.
     */
    private var TIME_TASK: Int = 1000
    /**
     * Main-looper handler that moves timer ticks onto the UI thread; onDestroyView clears its
     * queue.
     */
    private var handlerCountEnhanced = Handler(Looper.getMainLooper())
    private val SPACE = " "

    companion object {
        val TAG: String = InAppPurchaseDialogNewUI::class.java.name
    }

    lateinit var binding: ActivityPremiumNewUiBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.activity_premium_new_ui,
                container,
                false
            )
        // The overlay stays visible until one of the two billing callbacks runs.
        showLoading()
        getBilling(
            {
                hideLoading()
                initView(savedInstanceState)
                TrackingEvent.logEvent("iap_view")
            },
            {
                // Error code 100 gets the account-login message; any other code gets the generic
                // retry message.
                if (it == 100) {
                    Toast.makeText(context, "Need to login Google Account to purchase", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(
                        context,
                        "Something wrong. Try again!!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The 3000 ms delay leaves the toast visible before the dialog closes.
                // dismissAllowingStateLoss still works if the state has already been saved by
                // then.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    hideLoading()
                    dismissAllowingStateLoss()
                }, 3000)
            }
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops ticker updates already queued on the main thread, so none of them touch binding
        // after the view is gone.
        handlerCountEnhanced.removeCallbacksAndMessages(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Walks from the root view up through each parent until it reaches null. At each level it
        // turns off fitsSystemWindows and sets a listener that returns the insets unchanged, so
        // nothing in the chain adds padding for the system bars.
        var view = view
        while (view != null) {
            view.fitsSystemWindows = false
            view.setOnApplyWindowInsetsListener { _, insets -> insets }
            view = view.parent as View?
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        if (isViewInitiated) {
            return
        }
        // The default plan comes from an A/B value: "year" selects index 0, and any other value
        // selects the weekly plan (2).
        setUpProductSelection(if (ABTestingUtil.getSubPriority() == "year") 0 else 2)
        setUpPrices()
        mapping()
        initVideoSub()
        setUpTickerView()
        initDialogSub()
        isViewInitiated = true
    }

    private fun initDialogSub() {
        dialogSub = DialogPopupSub(
            requireContext(),
            { onContinue(it) },
            { dismissInApp() }
        )
    }

    private fun initVideoSub() {
    }

    private fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
    }

    private fun mapping() {
        binding.closeSub.setOnClickListener {
            context?.run {
                TrackingEvent.init(this).logEvent("PREMIUM_HOME_BACK")
            }
            TrackingEvent.logEvent("iap_exit_click")
            // Closing does not dismiss the dialog directly. It opens DialogPopupSub, whose
            // callbacks either continue with a product ID or call dismissInApp.
            dialogSub.show()
        }

        binding.llPremiumYear.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("user_click_sub_yearly")
            setUpProductSelection(0)
        }
        binding.llPremiumMonth.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("user_click_sub_monthly")
            setUpProductSelection(1)
        }
        binding.llPremiumWeek.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("user_click_sub_weekly")
            setUpProductSelection(2)
        }
        binding.tvTerm.setOnClickListener {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://legal.example/terms")
                )
            startActivity(browserIntent)

            TrackingEvent.logEvent("iap_term_of_service_click")
        }
        binding.tvPrivacy.setOnClickListener {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://legal.example/privacy")
                )
            startActivity(browserIntent)

            TrackingEvent.logEvent("iap_privacy_policy_click")
        }
        binding.tvRestore.setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(i)

            TrackingEvent.logEvent("iap_subcription_click")
        }
        binding.llContinue.setOnClickListener {
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE")
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE")
            // Maps the index to an ID; for example, index 1 becomes "month_new_op3_trial".
            val packageSelect: String = productIDToSubID(productSelected)

            TrackingEvent.logEvent("iap_continue_click")

            onContinue(packageSelect)
        }
    }

    private fun onContinue(packageSelect: String) {
        // When offline, only a toast is shown, and neither tracking nor the listener is reached.
        if (!NetworkUtil.isOnline()) {
            Toast.makeText(context, context?.getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
            return
        }

        context?.run {
            TrackingEvent.init(this).logEvent("PREMIUM_HOME_CONTINUE")
            TrackingEvent.init(this).logEvent(packageSelect)
        }
        // If no listener is set, the chosen ID is logged but goes nowhere else.
        iInappPurchaseListener?.onContinue(packageSelect)
    }

    private fun productIDToSubID(productId: Int): String {
        // Indexes 1 and 2 map to month and week. Every other value, including 0 or an out-of-range
        // index, falls back to the yearly trial ID.
        val packageSelect: String = when (productId) {
            1 -> "month_new_op3_trial"
            2 -> "week_new_op3"
            else -> "year_new_op3_trial"
        }
        return packageSelect
    }

    private fun setUpPrices() {
        // Uses the same three IDs as productIDToSubID, so the labels match what Continue will buy.
        // Each label is the price followed by its period string.
        val priceSubYear = AppPurchase.getInstance().getPriceSub("year_new_op3_trial")
        val priceSubMonth = AppPurchase.getInstance().getPriceSub("month_new_op3_trial")
        val priceSubWeek = AppPurchase.getInstance().getPriceSub("week_new_op3")
        binding.tvPriceYear.text = priceSubYear + SPACE + getString(R.string.yearly)
        binding.tvPriceMonth.text = priceSubMonth + SPACE + getString(R.string.monthly)
        binding.tvPriceWeek.text = priceSubWeek + SPACE + getString(R.string.weekly)
    }

    private fun setUpProductSelection(itemID: Int) {
        productSelected = itemID
        // Exactly one row is marked selected, and the trial text is rebuilt from the price of that
        // plan. An index outside 0..2 still updates productSelected but leaves the rows and text
        // as they were.
        when (itemID) {
            0 -> {
                binding.llPremiumYear.isSelected = true
                binding.llPremiumMonth.isSelected = false
                binding.llPremiumWeek.isSelected = false
                binding.tvCancelAnytime.text = getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then) + " " + AppPurchase.getInstance().getPriceSub("year_new_op3_trial") + " " + getString(
                        R.string.per_year) + " " + getString(R.string.cancel_anytime)
            }

            1 -> {
                binding.llPremiumYear.isSelected = false
                binding.llPremiumMonth.isSelected = true
                binding.llPremiumWeek.isSelected = false
                binding.tvCancelAnytime.text = getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then) + " " + AppPurchase.getInstance().getPriceSub("month_new_op3_trial") + " " + getString(
                        R.string.per_month) + " " + getString(R.string.cancel_anytime)
            }

            2 -> {
                binding.llPremiumYear.isSelected = false
                binding.llPremiumMonth.isSelected = false
                binding.llPremiumWeek.isSelected = true
                binding.tvCancelAnytime.text = getString(R.string.free_for_3_days) + " " + getString(
                        R.string.then) + " " + AppPurchase.getInstance().getPriceSub("week_new_op3") + " " + getString(
                        R.string.per_week) + " " + getString(R.string.cancel_anytime)
            }
        }
    }

    fun formatEnhanceCount(number: Long): String {
        // Formats with the default locale and grouping; for example, 1234567 becomes "1,234,567"
        // under US English.
        val format = NumberFormat.getInstance()
        format.isGroupingUsed = true
        return format.format(number)
    }

    private fun setUpTickerView() {
        // The ticker needs a character list to animate digit changes.
        binding.tickerViewEnhanced.setCharacterLists(TickerUtils.provideAlphabeticalList())
        binding.tickerViewEnhanced.text = formatEnhanceCount(ABTestingUtil.getPhotoEnhanceCount())
        if (timerCountEnhanced == null) {
            timerCountEnhanced = Timer()
        }
        timerCountEnhanced?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's background thread, so the update is posted
                // to the main handler before it touches views.
                handlerCountEnhanced.post {
                    // Each tick adds a random 0..9 to the stored count. For example, 5000 plus 7
                    // gives 5007, which is written back through ABTestingUtil and shown as
                    // "5,007".
                    var newValue: Long =
                        ABTestingUtil.getPhotoEnhanceCount() + Random.nextLong(
                            from = 0,
                            until = 10
                        )
                    if (newValue >= Long.MAX_VALUE) {
                        newValue = 10923312
                    }
                    ABTestingUtil.setPhotoEnhanceCount(newValue)
                    binding.tickerViewEnhanced.text = formatEnhanceCount(newValue)
                }
            }
        }, TIME_TASK.toLong(), TIME_TASK.toLong())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.run {
            // With FLAG_NOT_FOCUSABLE the dialog window does not take input focus.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, leaving the look to the
        // InappPurchaseDialog style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InappPurchaseDialog)
    }
}

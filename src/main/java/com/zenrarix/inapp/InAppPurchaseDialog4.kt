/*
 * Shows a full-screen subscription paywall with three plans (yearly, monthly, weekly) and starts a
 * purchase for the chosen one. onCreateView shows a loading overlay and asks getBilling for the
 * billing state. On success it runs initView once: it preselects a plan, fills in prices, wires
 * the click handlers, starts a rising counter and builds the exit popup. On failure it shows a
 * toast and closes after three seconds. The plan index productSelected is set by the plan rows and
 * read by the continue button, which maps it to a product ID and passes it to
 * iInappPurchaseListener.
 */
package com.zenrarix.inapp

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
import com.ads.control.billing.AppPurchase
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityPremium5Binding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.robinhood.ticker.TickerUtils
import java.text.NumberFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * clickAt is appended to the continue event name, so clickAt "home" logs "IAP_CLICK_CONTINUEhome".
 */
class InAppPurchaseDialog4(val clickAt: String) : BaseInAppDialog() {
    /**
     * Guards initView so that a repeated success callback does not rebind listeners, schedule a
     * second timer task or build a second popup.
     */
    private var isViewInitiated: Boolean = false
    // 0 = yearly, 1 = monthly, 2 = weekly
    private var productSelected = 0
    /**
     * Created on first use in setUpTickerView. Its tasks run on the timer's own thread, not the UI
     * thread.
     */
    private var timerCountEnhanced: Timer? = null
    /**
     * Bound to the main looper, so timer ticks update views on the UI thread.
     */
    private var handlerCountEnhanced: Handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds, used both as the first delay and as the period of the counter task.
     */
    private var TIME_TASK = 1000
    lateinit var binding: ActivityPremium5Binding
    /**
     * Assigned in initDialogSub, which runs at the end of initView. The close button's handler
     * relies on it being set.
     */
    lateinit var dialogSub: DialogPopupSub


    companion object {
        val TAG: String = InAppPurchaseDialog4::class.java.getName()
    }

    /**
     * Uses the default locale's number format with grouping, so 1234567 becomes "1,234,567" in an
     * English locale.
     */
    fun formatEnhanceCount(number: Long): String {
        val formatter = NumberFormat.getInstance()
        formatter.isGroupingUsed = true
        return formatter.format(number)
    }

    private val SPACE = " "

    private fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
    }

    private fun initDialogSub() {
        // Hands onContinue and dismissInApp to the popup, so from there the user can either start
        // the purchase or close the paywall.
        val dialogSub = DialogPopupSub(requireContext(), ::onContinue, ::dismissInApp)
        this.dialogSub = dialogSub

    }

    private fun initVideoSub() {
    }

    /**
     * A saved "position" seeks the video before anything else. Only the A/B value "year"
     * preselects yearly (0); any other value preselects weekly (2).
     */
    private fun initView(savedInstanceState: Bundle?) {
        if (isViewInitiated) return
        if (savedInstanceState != null) {
            val position = savedInstanceState.getInt("position")
            binding.videoView.seekTo(position)
        }
        if (ABTestingUtil.getSubPriority() == "year") {
            setUpProductSelection(0)
        } else {
            setUpProductSelection(2)
        }
        setUpPrices()
        mapping()
        initVideoSub()
        setUpTickerView()
        initDialogSub()
        isViewInitiated = true
    }

    private fun mapping() {
        // Closing does not dismiss at once; it opens the retention popup, which decides via its
        // callbacks.
        binding.closeSub.setOnClickListener {
            context?.let { it1 -> TrackingEvent.init(it1).logEvent("PREMIUM_HOME_BACK") }
            TrackingEvent.logEvent("iap_exit_click")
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
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.example/terms-of-service")
                )
            )
            TrackingEvent.logEvent("iap_term_of_service_click")
        }
        binding.tvPrivacy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policies.example/privacy-policy")
                )
            )
            TrackingEvent.logEvent("iap_privacy_policy_click")
        }
        binding.tvRestore.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
            TrackingEvent.logEvent("iap_subcription_click")
        }
        // Reads productSelected at click time, so the last plan row tapped decides which product
        // ID is sent.
        binding.llContinue.setOnClickListener {
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE")
            TrackingEvent.logEvent("IAP_CLICK_CONTINUE" + clickAt)
            val packageSelect = productIDToSubID(productSelected)
            TrackingEvent.logEvent("iap_continue_click")
            onContinue(packageSelect = packageSelect)
        }
    }

    private fun onContinue(packageSelect: String) {
        // When offline it shows a toast and returns before any tracking or listener call.
        if (!NetworkUtil.isOnline()) {
            val message = context?.getString(R.string.must_connect)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        context?.let { ctx ->
            TrackingEvent.init(ctx).logEvent("PREMIUM_HOME_CONTINUE")
            TrackingEvent.init(ctx).logEvent(packageSelect)
        }
        // If no listener is set, nothing happens after tracking.
        iInappPurchaseListener?.onContinue(packageSelect)
    }

    /**
     * Falls back to the yearly ID for any index other than 1 or 2, so both 0 and 5 give
     * "year_new_op3_trial".
     */
    private fun productIDToSubID(productSelected: Int): String {
        var packageSelect = "year_new_op3_trial"
        when (productSelected) {
            1 -> packageSelect = "month_new_op3_trial"
            2 -> packageSelect = "week_new_op3"
        }
        return packageSelect
    }

    /**
     * Uses the same product IDs as productIDToSubID. Each row reads as the price, then a space,
     * then the period label.
     */
    private fun setUpPrices() {
        val year = AppPurchase.getInstance().getPriceSub("year_new_op3_trial")
        val month = AppPurchase.getInstance().getPriceSub("month_new_op3_trial")
        val week = AppPurchase.getInstance().getPriceSub("week_new_op3")
        binding.tvPriceYear.setText(year + SPACE + getString(R.string.yearly))
        binding.tvPriceMonth.setText(month + SPACE + getString(R.string.monthly))
        binding.tvPriceWeek.setText(week + SPACE + getString(R.string.weekly))
    }

    /**
     * Any itemID is stored in productSelected, but only 0, 1 and 2 update the UI. For those,
     * exactly one row becomes selected and the disclaimer is built as free-trial text, "then", the
     * plan's price, the period and the cancel-anytime text.
     */
    private fun setUpProductSelection(itemID: Int) {
        productSelected = itemID
        when (itemID) {
            0 -> {
                binding.llPremiumYear.isSelected = true
                binding.llPremiumMonth.isSelected = false
                binding.llPremiumWeek.isSelected = false
                binding.tvCancelAnytime.text =
                    getString(R.string.free_for_3_days) + " " + getString(R.string.then) + " " +
                            AppPurchase.getInstance()
                                .getPriceSub("year_new_op3_trial") + " " + getString(R.string.per_year) + " " + getString(
                        R.string.cancel_anytime
                    )
            }
            1 -> {
                binding.llPremiumYear.isSelected = false
                binding.llPremiumMonth.isSelected = true
                binding.llPremiumWeek.isSelected = false
                binding.tvCancelAnytime.text =
                    getString(R.string.free_for_3_days) + " " + getString(R.string.then) + " " +
                            AppPurchase.getInstance()
                                .getPriceSub("month_new_op3_trial") + " " + getString(R.string.per_month) + " " + getString(
                        R.string.cancel_anytime
                    )
            }
            2 -> {
                binding.llPremiumYear.isSelected = false
                binding.llPremiumMonth.isSelected = false
                binding.llPremiumWeek.isSelected = true
                binding.tvCancelAnytime.text =
                    getString(R.string.free_for_3_days) + " " + getString(R.string.then) + " " +
                            AppPurchase.getInstance().getPriceSub("week_new_op3") + " " + getString(
                        R.string.per_week
                    ) + " " + getString(R.string.cancel_anytime)
            }
        }
    }

    private fun setUpTickerView() {
        // The character list gives the ticker the glyphs it animates through when the text
        // changes.
        binding.tickerViewEnhanced.setCharacterLists(TickerUtils.provideAlphabeticalList())
        binding.tickerViewEnhanced.text = formatEnhanceCount(ABTestingUtil.getPhotoEnhanceCount())
        if (timerCountEnhanced == null) timerCountEnhanced = Timer()
        // Fires first after TIME_TASK ms and then every TIME_TASK ms, posting each update to the
        // main-looper handler.
        timerCountEnhanced?.schedule(object : TimerTask() {
            override fun run() {
                handlerCountEnhanced.post(Runnable {
                    // Adds 0 to 9, since the upper bound is exclusive. From a stored 1000 the next
                    // value lies between 1000 and 1009.
                    val addCount = Random.nextLong(0L, 10L)
                    var newCount = ABTestingUtil.getPhotoEnhanceCount() + addCount
                    if (newCount >= Long.MAX_VALUE) {
                        newCount = 10923312L
                    }
                    // Persisting the value means the next time the dialog opens, the counter
                    // starts where this one stopped.
                    ABTestingUtil.setPhotoEnhanceCount(newCount)
                    binding.tickerViewEnhanced.text =
                        formatEnhanceCount(newCount)
                })
            }
        }, TIME_TASK.toLong(), TIME_TASK.toLong())
    }

    private fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
    }

    /**
     * Walks from the root view up through its parents. For each one it turns off fitsSystemWindows
     * and installs a listener that returns the insets unchanged, which replaces the view's own
     * inset handling.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var v: View? = view
        while (v != null) {
            v.fitsSystemWindows = false
            v.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
            v = v.parent as View?
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the app's paywall theme, applied in onCreate before the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.InappPurchaseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is created here, before getBilling, so both callbacks can use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_premium_5, container, false)
        showLoading()
        // The first lambda runs on success; the second receives an error code. Code 100 gets the
        // login message, and every other code gets a generic retry message.
        getBilling({
            hideLoading()
            initView(savedInstanceState)
            TrackingEvent.logEvent("iap_view")
        }, { p0 ->
            if (p0 == 100) {
                Toast.makeText(context, "Need to login Google Account to purchase", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Something wrong. Try again!!!", Toast.LENGTH_SHORT).show()
            }
            // The 3-second delay leaves the toast visible before closing. dismissAllowingStateLoss
            // also closes the dialog after state has been saved.
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoading()
                dismissAllowingStateLoss()
            }, 3000)
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending counter posts so they do not write to the binding after the view is gone.
        handlerCountEnhanced.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the video from 1 ms every time the dialog resumes.
        binding.videoView.seekTo(1)
        binding.videoView.start()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // With this flag the dialog window does not take key input focus.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }
}

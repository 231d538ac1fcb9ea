/*
 * Shows a landing page for users arriving from notifications and reminders, and offers
 * subscription and settings from there. createView calls getData, which copies the intent extras
 * into fields and then adds LandingFragment through a callback; with no extras it starts
 * MainActivityV2 instead. A purchase listener is installed in onResume, and a successful purchase
 * publishes an RxBus Purchase event, which initRx turns into hiding btnPro. The global
 * CheckOpenDialog.isOpen flag is set by showSub and cleared by the dialog and purchase callbacks,
 * and onResume and onStop read it to enable or disable app resume.
 */
package com.zenrarix.Intro.view

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.fragment.LandingFragment
import com.zenrarix.Intro.view.fragment.LandingPermissionFragment
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.zenrarix.firebaseremote.SequenceNotifyRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.reminder.MyNotificationManager
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.SettingActivity
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.AcitivityLandingBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class LandingActivity : BaseActivity<AcitivityLandingBinding>() {

    companion object {
        /**
         * Opens the landing screen as the only activity in a fresh task. NEW_TASK also lets a
         * non-activity context start it.
         */
        fun startLanding(context: Context) {
            val intent = Intent(context, LandingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * These flags are set only in getData, from notification extras, and stay false when no extras
     * arrive.
     */
    private var isFromNotiLock = false
    private var isFromSeqNotify: Boolean = false
    private var isFromInterestNotify: Boolean = false
    /**
     * Holds the dialog from the latest showSub call, so the purchase listener in onResume can
     * dismiss it after a successful purchase.
     */
    var inAppPurchaseDialog4: InAppPurchaseDialog4? = null
    /**
     * These stay empty until getData runs, and LandingFragment receives them.
     */
    private var titleLanding: String = ""
    private var desLanding: String = ""
    private var buttonLanding: String = ""
    private var imgUrlLanding: String = ""
    private var versionLanding: String = ""

    // Reads the landing content from the intent extras; without extras it opens the main screen instead.
    private fun getData(callback: () -> Unit) {
        // The ?: branch runs only when extras is null, because the let block returns Unit, which
        // is not null. So the callback and the main-screen redirect never both run.
        intent.extras?.let { it ->
            it.keySet().forEach { key ->
                logD("check : $key . value; ${it.get(key)}")
            }
            // getString returns null for a missing key, and toString() on null gives the text
            // "null" rather than an empty string.
            titleLanding = it.getString("landing_title").toString()
            desLanding = it.getString("landing_description").toString()
            buttonLanding = it.getString("button_text_landing").toString()
            imgUrlLanding = it.getString("landing_image").toString()
            versionLanding = it.getString("version_landing").toString()
            isFromNotiLock = it.getBoolean("FROM_NOTI_LOCK", false)
            isFromSeqNotify = it.getBoolean("FROM_SEQ_NOTIFY_LOCK", false)
            isFromInterestNotify = it.getBoolean("CLICK_FROM_INTEREST_NOTIFY", false)
            val isFromReminderNoti =
                it.getBoolean("FROM_FULL_SCREEN_STATUS_BAR_REMINDER", false)
            if (it.getBoolean("FROM_FULL_SCREEN_REMINDER_ACTIVITY", false))
                TrackingEvent.init(this).logEvent("NOTI_LOCK_SCREEN_VIEW_LANDING")
            // This case logs an event and also cancels the full-screen reminder notification.
            if (isFromReminderNoti) {
                TrackingEvent.init(this).logEvent("NOTI_LOCK_STATUS_BAR_VIEW_LANDING")
                MyNotificationManager.cancelNotification(
                    this, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID
                )
            }
            // The click is recorded in global state on the remote-config objects, not in this
            // activity.
            if (isFromSeqNotify) {
                SequenceNotifyRemote.setClickSeqNotify(true)
            }
            if (isFromInterestNotify) {
                InterestNotifyRemote.isClickInterestNotify = true
            }
            if (isFromNotiLock)
                TrackingEvent.init(this).logEvent("NOTI_LOCK_CLICK")
            // The callback runs after every field is assigned, so the fragment is built from the
            // final values.
            callback.invoke()
            return@let
        } ?: run {
            // The main screen is started, but this activity does not finish here, and createView
            // carries on after getData returns.
            val intent = Intent(this, MainActivityV2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    fun addLandingFragment(fragment: BaseFragment<*>) {
        addFragment(fragment, binding.frContent.id)

    }

    private fun initRx() {
        // Every Purchase event hides btnPro, whatever its purchased value. The error consumer is
        // empty, and the subscription is owned by compositeDisposable.
        compositeDisposable.add(RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe({ baseEvent ->
            if (baseEvent is RxBusEvent.Purchase) {
                logD("checkAdsNative baseEvent: $baseEvent, ==> event ${baseEvent.purchased}")
                binding.btnPro.beGone()
            }
        }, { }))
    }

    override fun createView() {
        // Both events are logged on each createView, before the extras are read.
        TrackingEvent.init(this).logEvent("noti_type_1_click")
        TrackingEvent.init(this).logEvent("langding_page_view")
        getData {
            addLandingFragment(
                LandingFragment.instance(
                    versionLanding,
                    titleLanding,
                    desLanding,
                    buttonLanding,
                    imgUrlLanding,
                    isFromNotiLock
                )
            )
        }
        // The permission fragment is added on top whenever camera or image access is missing,
        // whether or not a landing fragment was added.
        if (!hasPermission()) {
            addFragment(LandingPermissionFragment())
        }
        // Sets the initial visibility from the stored purchase state. Later purchases hide the
        // button through RxBus or the listener.
        AppPurchase.getInstance().apply {
            if (isPurchased) binding.btnPro.beGone()
            else binding.btnPro.beVisible()
        }
        binding.btnPro.setOnClickListener {
            showSub()
        }
        binding.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        TrackingEvent.logEvent("SCREEN_LANDING_OPEN")
        if (
            intent.getBooleanExtra("from_noti_to_landing", false)
        ) TrackingEvent.logEvent("SCREEN_SPASH_FROM_NOTI_TO_LANDING")
        initRx()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.acitivity_landing
    }

    override fun getViewBinding(): AcitivityLandingBinding {
        return AcitivityLandingBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // App resume is re-enabled unless a purchase dialog is still open. isGoToSetting forces
        // re-enabling even then.
        if (!CheckOpenDialog.isOpen || BaseFragment.isGoToSetting) AppOpenManager.getInstance().enableAppResume()
        // The listener is replaced on each resume, so purchase callbacks reach this instance's
        // binding and dialog.
        AppPurchase.getInstance().purchaseListener = object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()
                // Publishing lets other RxBus subscribers react to the purchase, not only this
                // screen.
                RxBus.publish(RxBusEvent.Purchase(true))
                if (inAppPurchaseDialog4?.dialogSub != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4?.dialogSub!!.isShowing) {
                    inAppPurchaseDialog4?.dialogSub?.dismiss()
                }
                // The dialog is dismissed only while it is showing and not already being removed,
                // so dismissInApp is not called twice.
                if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                    inAppPurchaseDialog4!!.dismissInApp()
                }
                binding.btnPro.beGone()
                TrackingEvent.logEvent("iap_successfull")
            }

            override fun displayErrorMessage(message: String) {
                TrackingEvent.logEvent("iap_fail")
            }

            override fun onUserCancelBilling() {
                TrackingEvent.logEvent("iap_fail")
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // This mirrors onResume: app resume is disabled while a purchase dialog is open or
        // settings were opened, so it stays off across the stop.
        if (CheckOpenDialog.isOpen || BaseFragment.isGoToSetting) AppOpenManager.getInstance().disableAppResume()
    }

    fun showSub() {
        // Each tap creates a new dialog and overwrites the previous reference.
        inAppPurchaseDialog4 = InAppPurchaseDialog4("_FROM_SHOW_UP_MAIN")
        CheckOpenDialog.isOpen = true
        inAppPurchaseDialog4?.iInappPurchaseListener = object :
            InAppPurchaseDialog.IInappPurchaseListener {

            override fun onDismissInapp() {
                // Clearing the flag lets the next onResume re-enable app resume.
                CheckOpenDialog.isOpen = false
            }

            override fun onContinue(packageSelect: String) {
                // When offline, a toast is shown and no billing flow starts.
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(
                        this@LandingActivity, getString(R.string.must_connect), Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // App resume is disabled before subscribe. It is re-enabled in onProductPurchased,
                // or in onResume once the dialog flag is cleared.
                AppOpenManager.getInstance().disableAppResume()
                AppPurchase.getInstance().subscribe(this@LandingActivity, packageSelect)
                TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
            }
        }
        inAppPurchaseDialog4?.show(supportFragmentManager, InAppPurchaseDialog4.TAG)
    }


}

/*
 * Shows a settings screen whose rows open the language screen, a store page, a mail draft, a share
 * sheet and the store's subscription page, plus one upgrade row that opens a purchase dialog.
 * Purchase state decides which of the upgrade row or the manage-subscription row is visible. The
 * static CheckOpenDialog.isOpen flag is set while the purchase dialog is open, and onResume and
 * onStop read it to decide whether AppOpenManager's app resume is enabled. Each onResume registers
 * a purchase listener; a successful purchase publishes an RxBus event, closes the dialogs and
 * swaps the two rows.
 */
package com.zenrarix.aigenerate.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.LanguageActivity
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivitySettingAiBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class SettingAIActivity : BaseActivity<ActivitySettingAiBinding>(){
    /**
     * Null until the upgrade row is first tapped and replaced on every tap; kept so that back
     * presses and the purchase listener can dismiss the dialog that is showing.
     */
    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null
    private fun showPremiumSpecialV4Dialog() {
        inAppPurchaseDialog4 = InAppPurchaseDialog4("FROM_SETTING")
        // Set before the dialog is shown so that onStop switches app resume off and onResume
        // leaves it off while the dialog is open; onDismissInapp or a completed purchase clears
        // it.
        CheckOpenDialog.isOpen = true

        inAppPurchaseDialog4?.iInappPurchaseListener = object :
            InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                // When offline only a toast appears and no subscribe call is made.
                if (NetworkUtil.isOnline()){
                    // App resume is switched off before the billing flow starts, and onResume
                    // switches it back on only after isOpen has been cleared.
                    AppOpenManager.getInstance().disableAppResume()
                    AppPurchase.getInstance().subscribe(this@SettingAIActivity, packageSelect)
                    TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
                }else{
                    Toast.makeText(this@SettingAIActivity, getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onDismissInapp() {
                CheckOpenDialog.isOpen = false
            }
        }
        inAppPurchaseDialog4?.show(supportFragmentManager, InAppPurchaseDialog4.TAG)
    }
    override fun createView() {

        // Purchase state is read once here; a purchase made later on this screen changes the rows
        // through the listener in onResume.
        if (AppPurchase.getInstance().isPurchased) {
            binding.constraintLayout2.beGone()
            binding.llCancelSub.beVisible()
        } else {
            binding.constraintLayout2.beVisible()
            binding.llCancelSub.beGone()
        }
        binding.icBack.setOnClickListener { finish() }
        binding.llLanguage.setOnClickListener {
            val intent =
                Intent(this@SettingAIActivity, LanguageActivity::class.java)
            this@SettingAIActivity.startActivity(intent)
        }
        binding.llMoreApp.setOnClickListener {
            // more app
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            this@SettingAIActivity.startActivity(
                Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/developer?id=" + "Example Studio"
                    )
                )
            )
        }
        binding.llFeedback.setOnClickListener {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            val intent = Intent(Intent.ACTION_VIEW)
            val uriText = ("mailto:" + "feedback@mail.example" + "?subject=" +
                    Uri.encode("FeedBack"))
            val uri: Uri = Uri.parse(uriText)
            intent.data = uri
            try {
                this@SettingAIActivity.startActivity(intent)
                // Disabled to ignore repeat taps while the mail app opens, and onResume enables it
                // again; if no app handles mailto the exception is swallowed and the row stays
                // enabled.
                binding.llFeedback.isEnabled = false
            } catch (e: ActivityNotFoundException) {
            }
        }
        binding.llShare.setOnClickListener {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=$packageName"
            )
            this@SettingAIActivity.startActivity(Intent.createChooser(intent, "Share to"))
            // Disabled in the same way as the feedback row and enabled again in onResume.
            binding.llShare.isEnabled = false
        }
        binding.constraintLayout2.setOnClickListener {
         showPremiumSpecialV4Dialog()
        }

        binding.llCancelSub.setOnClickListener {
            //cancel
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivitySettingAiBinding {
        return ActivitySettingAiBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // A back press first closes a purchase dialog that is showing and not already being
        // removed, and only otherwise leaves the screen.
        if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing)) {
            if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                inAppPurchaseDialog4!!.dismiss()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // App resume is enabled again only when no purchase dialog is marked open.
        if (!CheckOpenDialog.isOpen) {
            AppOpenManager.getInstance().enableAppResume()
        }
        // Enables the rows that the feedback and share clicks disabled.
        binding.llFeedback.isEnabled = true
        binding.llShare.isEnabled = true
        // Registered on every resume, so the callbacks refer to this activity and its current
        // binding.
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner onProductPurchased")
                // Lets other RxBus subscribers know that a purchase succeeded.
                RxBus.publish(RxBusEvent.Purchase(true))
                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()

                // The dialog's dialogSub is closed first if it is showing, and then the main
                // dialog is closed through dismissInApp.
                if (inAppPurchaseDialog4?.dialogSub != null && (!this@SettingAIActivity.isDestroyed || !this@SettingAIActivity.isFinishing)) {
                    if (inAppPurchaseDialog4?.dialogSub!!.isShowing) inAppPurchaseDialog4?.dialogSub!!.dismiss()
                }


                if (inAppPurchaseDialog4 != null && (!this@SettingAIActivity.isDestroyed || !this@SettingAIActivity.isFinishing)) {
                    if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing) {
                        if (!inAppPurchaseDialog4!!.isRemoving) {
                            inAppPurchaseDialog4!!.dismissInApp()
                        }
                    }
                }
                // Same row state that createView sets for a user who has already purchased.
                binding.constraintLayout2.beGone()
                binding.llCancelSub.beVisible()
            }

            override fun displayErrorMessage(message: String) {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner displayErrorMessage")
            }

            override fun onUserCancelBilling() {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner onUserCancelBilling")
            }
        })
    }
    override fun onStop() {
        super.onStop()
        // While the dialog flag is set, app resume stays off as the activity goes to the
        // background.
        if(CheckOpenDialog.isOpen){
            AppOpenManager.getInstance().disableAppResume()
        }
    }

    /**
     * Returns the layout resource that matches the binding inflated in getViewBinding.
     */
    override fun getLayoutResourceId(): Int {   return R.layout.activity_setting_ai  }
}

/*
 * Base for in-app purchase dialog fragments. On creation it applies the app locale and a frameless
 * purchase style. Before a caller shows prices, it checks billing readiness or waits for it, and
 * it formats prices in a given currency. Subclasses close through dismissInApp to track the exit
 * and notify the listener, while every dismissal passes through onDismiss, which clears the shared
 * CheckOpenDialog.isOpen flag.
 */
package com.zenrarix.inapp

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import java.text.NumberFormat
import java.util.Currency

open class BaseInAppDialog : DialogFragment() {


    /**
     * Notified only from dismissInApp; a dismissal by any other route reaches onDismiss but not
     * this listener.
     */
    var iInappPurchaseListener: InAppPurchaseDialog.IInappPurchaseListener? = null

    fun dismissInApp() {
        dismiss()

        TrackingEvent.init(requireContext()).logEvent("user_exit_sub");

        if (iInappPurchaseListener != null) {
            iInappPurchaseListener!!.onDismissInapp()
        }
    }

    /**
     * Uses the device's default locale for the symbol and its placement, with no fraction digits.
     * So 4.99 with "USD" prints as "$5" under a US locale. A null or unknown code makes
     * Currency.getInstance throw.
     */
    fun formatCurrency(price: Double, priceCurrencyCode: String?): String {
        val numberFormat = NumberFormat.getCurrencyInstance()

        numberFormat.maximumFractionDigits = 0
        numberFormat.setCurrency(Currency.getInstance(priceCurrencyCode))

        return numberFormat.format(price)
    }

    /**
     * When billing is already set up and available, onSuccess runs on the UI thread at once;
     * otherwise a listener is registered to wait for setup. Either callback is dropped if the
     * fragment has no activity by then.
     */
    fun getBilling(onSuccess: () -> Unit, onFail: (Int) -> Unit) {
        if (AppPurchase.getInstance()
                .initBillingFinish && AppPurchase.getInstance().isAvailable
        ) {
            TrackingEvent.logEvent("IAP_DIALOG_INITED")
            activity?.runOnUiThread { onSuccess.invoke() }

            return
        }
        TrackingEvent.logEvent("IAP_DIALOG_NOT_INITED")
        // Response code 0 counts as success. Any other code is logged with its value, but onFail
        // receives 0 rather than that code.
        AppPurchase.getInstance().setBillingListener({ responseCode ->
            if (responseCode == 0) {
                TrackingEvent.logEvent("IAP_DIALOG_INTI_OK")
                activity?.runOnUiThread { onSuccess.invoke() }
            } else {
                TrackingEvent.logEvent("IAP_DIALOG_INTI_FAILED_$responseCode")
                activity?.runOnUiThread { onFail.invoke(0) }
            }
        }, 10000)

    }

    companion object {
        const val LINK_PRIVACY = "https://app.example/privacy-policy"
        const val LINK_TERM = "https://app.example/terms-of-service"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and before the style is chosen, so the locale is set first
        // in creation.
        Utility.setLocale(requireContext())
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that point.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.InappPurchaseDialog
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, whether or not dismissInApp was used.
        CheckOpenDialog.isOpen = false
    }
}

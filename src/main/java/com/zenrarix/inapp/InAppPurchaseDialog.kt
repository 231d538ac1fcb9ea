/*
 * Shows a frameless premium-offer dialog that displays the weekly subscription price from
 * AppPurchase and logs a tracking event when either button is tapped. onCreateView inflates the
 * binding and then calls initView to fill the price and wire both buttons. Only the continue path
 * notifies the optional listener. Every dismissal resets the shared CheckOpenDialog.isOpen flag.
 */
package com.zenrarix.inapp

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityPremiumBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class InAppPurchaseDialog : DialogFragment() {

    private var currentSelected = WEEKLY_PACKAGE
    private lateinit var binding: ActivityPremiumBinding
    var iInappPurchaseListener: IInappPurchaseListener? = null


    private fun initView() {
        binding.txtPrice.text =
            AppPurchase.getInstance().getPriceSub("aibi.weekly.sub") + "/" + getString(R.string.week)
        Log.e(
            TAG,
            "initView: " + AppPurchase.getInstance().getPriceSub("aibi.weekly.sub")
        )
        binding.btnCancer.setOnClickListener {
            // Logging is skipped when the fragment has no context, such as after it is detached,
            // but dismiss still runs.
            context?.let { it1 ->
                TrackingEvent.init(it1).logEvent("PREMIUM_HOME_BACK")
            }
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // The listener field is still read after dismiss, so the callback below fires even
            // though the dialog is closing.
            dismiss()
            context?.let { it1 ->
                TrackingEvent.init(it1).logEvent("PREMIUM_HOME_CONTINUE")
            }
            // Passes the WEEKLY_PACKAGE constant as the chosen package.
            iInappPurchaseListener?.onContinue(WEEKLY_PACKAGE)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for STYLE_NO_FRAME and the
        // theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.InappPurchaseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_premium,
            container,
            false
        )
        // Must follow the inflate, because initView reads the lateinit binding and would throw if
        // it were unassigned.
        initView()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including both buttons and back or outside taps.
        CheckOpenDialog.isOpen = false

    }

    interface IInappPurchaseListener {
        fun onContinue(packageSelect: String)
        fun onDismissInapp()
    }


    companion object {
        const val WEEKLY_PACKAGE = "WEEKLY_PACKAGE"
        fun newInstance(): InAppPurchaseDialog {
            val args = Bundle()
            val fragment = InAppPurchaseDialog()
            // The argument bundle is attached empty.
            fragment.arguments = args
            return fragment
        }

        const val TAG = "INAPP_PURCHASE_DIALOG"
    }
}

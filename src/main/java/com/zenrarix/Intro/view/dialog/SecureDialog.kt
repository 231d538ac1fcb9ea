/*
 * A dialog fragment that keeps its Continue button enabled only while a checkbox is ticked, and
 * opens the terms and privacy pages in a browser from two text labels. Tapping Continue stores the
 * acceptance through ABTestingUtil, calls the listener registered with setSecureDialogDismiss if
 * there is one, logs a tracking event and dismisses. Each link calls
 * AppOpenManager.disableAdResumeByClickAction before starting the browser. The window is made
 * non-focusable, and after the activity is created, inset handling is turned off from the content
 * view up through every View ancestor.
 */
package com.zenrarix.Intro.view.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ads.control.admob.AppOpenManager
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSecureBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent

class SecureDialog : DialogFragment(){

    private lateinit var binding: DialogSecureBinding

    /**
     * Stays null until setSecureDialogDismiss is called; Continue uses a safe call, so with no
     * listener it still saves acceptance and dismisses.
     */
    private var onSecureDialogDismiss: OnSecureDialogDismiss? = null


    companion object {
        val TAG: String = SecureDialog::class.java.name

        fun newInstance(): SecureDialog {
            val bundle = Bundle()
            val fragment = SecureDialog()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * disableAdResumeByClickAction runs before startActivity, so it takes effect before the app
     * leaves the foreground.
     */
    private fun actionPrivacy() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://legal.example/privacy-policy/home")
        )
        requireActivity().startActivity(browserIntent)
    }

    private fun actionTOS() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://legal.example/term-of-service/home")
        )
        requireActivity().startActivity(browserIntent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Walk up the view hierarchy so no ancestor consumes the window insets
        var v: View = getView() ?: return
        // Each View ancestor gets fitsSystemWindows set to false and a listener that returns
        // insets untouched; the loop returns once a parent is not a View.
        while (v != null) {
            v.fitsSystemWindows = false
            v.setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
            v = v.parent as? View ?: return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.InappPurchaseDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_secure, container, false)

        // Only toggling changes Continue, so its starting state comes from the layout.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvContinue.isEnabled = isChecked
        }

        binding.tvContinue.setOnClickListener {
            // Acceptance is stored before the listener runs and before the dialog is dismissed.
            ABTestingUtil.setAcceptSecure(true)
            onSecureDialogDismiss?.onSecureDialogDismiss()
            TrackingEvent.logEvent("secure_scr_continue_click")
            dismiss()
        }

        binding.tvTerm.setOnClickListener {
            actionTOS()
        }
        binding.tvPolicy.setOnClickListener {
            actionPrivacy()
        }
        return binding.root
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val window: Window? = dialog.window
        // With FLAG_NOT_FOCUSABLE the dialog window does not take key input focus.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    interface OnSecureDialogDismiss {
        fun onSecureDialogDismiss()
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setSecureDialogDismiss(secureDialogDismiss: OnSecureDialogDismiss) {
        this.onSecureDialogDismiss = secureDialogDismiss
    }
}

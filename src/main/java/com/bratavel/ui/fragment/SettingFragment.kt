/*
 * Builds the settings screen: initView wires every button and paints the premium label with a
 * gradient. The buttons open external targets (Play subscriptions page, developer page, share
 * sheet, mail app), the language screen, or the host activity's purchase dialog. Which of the
 * subscribe and cancel-subscription buttons is visible follows AppPurchase's purchase flag, read
 * once in initClick and switched again when actionIfPurchase runs.
 */
package com.bratavel.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ads.control.admob.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.ui.activity.LanguageActivityNewUI
import com.bratavel.ui.activity.MainActivity
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmetSettingNewUiBinding

class SettingFragment : BaseFragment<FragmetSettingNewUiBinding>() {
    companion object {
        /**
         * Creates the fragment through the base class helper with an empty Bundle, since the
         * screen takes no arguments.
         */
        fun instance(): SettingFragment {
            return newInstance(
                SettingFragment::class.java, Bundle()
            )
        }
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmetSettingNewUiBinding {
        return FragmetSettingNewUiBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initClick()
        binding.tvPremium.applyTextGradient()
    }

    private fun TextView.applyTextGradient() {
        paint.shader = textGradient()
    }

    private fun TextView.textGradient(): Shader {
        // The gradient runs from x 0 to the measured width of the current text, so the three
        // colors spread across the label; null positions space them evenly, so for text 120 px
        // wide the middle color sits near x 60.
        val textWidth = paint.measureText(text.toString())

        val gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            intArrayOf(
                Color.parseColor("#E32673"),
                Color.parseColor("#FE7D48"),  // Middle Color
                Color.parseColor("#FBBE3E")
            ),
            null,
            Shader.TileMode.CLAMP
        )

        val matrix = Matrix()

        // The local matrix rotates the gradient 315 degrees about the origin, tilting its
        // direction away from the plain horizontal line.
        matrix.setRotate(315F)

        gradient.setLocalMatrix(matrix)
        return gradient
    }


    private fun initClick() {
        binding.cancelSub.setOnClickListener { v: View? ->
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            // ACTION_VIEW on this URL lets the system pick the Play Store or a browser to show the
            // user's subscriptions.
            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"))
            startActivity(intent)
        }

        binding.imgClose.setOnClickListener {
            closeFragment(this)
        }

        binding.ivLanguage.setOnClickListener {
            startActivity(Intent(requireContext(),LanguageActivityNewUI::class.java))
        }
        binding.ivMoreApp.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/developer?id=" + "Sample Developer Group"
                    )
                )
            )
            // The more-apps, share and feedback actions call this before leaving the app.
            AppOpenManager.getInstance().disableAdResumeByClickAction()
        }

        binding.ivShare.setOnClickListener {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            shareApp()
        }


        binding.ivFeedback.setOnClickListener {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            goToFeedBack()
        }




        binding.ctnSub.setOnClickListener {
            (mActivity as MainActivity).showPurchaseDialog()
        }


        // Only one of the two subscription buttons is shown: the subscribe button for non-buyers,
        // the cancel button once a purchase is recorded.
        if (AppPurchase.getInstance().isPurchased){
            binding.ctnSub.beGone()
            binding.cancelSub.beVisible()
        }
        else {
            binding.ctnSub.beVisible()
            binding.cancelSub.beGone()
        }

    }


    private fun goToFeedBack() {
        val uriText = (("mailto:"
                + "feedback@support.example") + "?subject=" + Uri.encode("FeedBack"))
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.data = Uri.parse(uriText)

        try {
            // If no app handles the mailto link, the exception is caught and the tap does nothing.
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }


    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        )
        // The chooser lets the user pick the target app, and the text carries a Play Store link
        // built from this app's package name.
        startActivity(Intent.createChooser(shareIntent, "Share to"))
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        // Besides the base handling, a back press removes this fragment the same way the close
        // button does.
        closeFragment(this)
    }

    override fun actionIfPurchase() {
        super.actionIfPurchase()
        // Runs when a purchase completes and applies the same switch as the purchased branch in
        // initClick, so the screen updates without being rebuilt.
        binding.ctnSub.beGone()
        binding.cancelSub.beVisible()
    }


}

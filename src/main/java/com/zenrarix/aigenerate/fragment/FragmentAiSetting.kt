/*
 * Backs a settings screen: it paints a two-colour gradient on the title text and wires rows that
 * open the language screen, a store page, a share chooser or a feedback email. Before it leaves
 * for another app, it turns off app-open resume ads and sets enableResumeAds. onStop keeps them
 * off while that flag is set, and onResume turns them back on and clears it. The share and
 * feedback rows are disabled when tapped and re-enabled in onResume, so repeated taps cannot
 * launch twice.
 */
package com.zenrarix.aigenerate.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.view.LanguageActivity
import com.zenrarix.aigenerate.dialog.DialogExit
import com.zenrarix.aigenerate.dialog.DialogSavePhoto
import com.zenrarix.aigenerate.dialog.SaveDialog
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentAigenerateSettingBinding

class FragmentAiSetting : BaseFragment<FragmentAigenerateSettingBinding>(){
    /**
     * Set only after an external app is launched with resume ads off; onResume reads it to restore
     * them and onStop to keep them off.
     */
    private var enableResumeAds = false
    private var exitDialog : DialogExit? = null
    private var dialogSave : SaveDialog? = null
    private var dialogPhotoSave : DialogSavePhoto? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAigenerateSettingBinding {
        return FragmentAigenerateSettingBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        loadGradian()
        onClickEvent()
    }

    /**
     * The gradient runs from (0,0) to (measured text width, textSize). For example, 200px of text
     * at 40px size spans (0,0) to (200,40). CLAMP repeats the end colours beyond that span, and
     * the width is measured once from the current text.
     */
    private fun applyGradientToText(textView: TextView, vararg colors: Int) {
        val text = textView.text.toString()
        val width = textView.paint.measureText(text)
        val gradient = LinearGradient(0f, 0f, width, textView.textSize, colors, null, Shader.TileMode.CLAMP)
        textView.paint.setShader(gradient)
    }


    private fun loadGradian() {
        // The first colour is at the text's start and the second at its end.
        applyGradientToText(binding.textView, Color.parseColor("#4B5DFB"), Color.parseColor("#33D8F4"))
    }

    private fun onClickEvent() {
        binding.icBack.setOnClickListener{

        }
        binding.txtTrynow.setOnClickListener{

        }
        binding.llLanguage.setOnClickListener {
            startActivity(Intent(requireContext(), LanguageActivity::class.java))
        }
        binding.llMoreApp.setOnClickListener {
            // Turned off before leaving so that returning from the store does not trigger an
            // app-open ad.
            AppOpenManager.getInstance().disableAppResume()
            enableResumeAds=true
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "Sample Studio Group")))
        }
        binding.llShare.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            enableResumeAds=true
            shareApp()
            // Disabled so a second tap cannot open another chooser before onResume re-enables it.
            it.isEnabled = false
        }
        binding.llFeedback.setOnClickListener {
            AppOpenManager.getInstance().disableAppResume()
            enableResumeAds=true
            try {
                goToFeedBack()
                it.isEnabled = false
            } catch (e: ActivityNotFoundException) {
                AppOpenManager.getInstance().enableAppResume()
                enableResumeAds=false
            }
        }
    }

    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Built from this app's package name, so the link points to its own listing.
        val shareBody = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(intent, "Share to"))
    }

    private fun goToFeedBack() {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        // The subject is URI-encoded before being appended to the mailto query.
        val data = Uri.parse("mailto:" + "support@mail.example" + "?subject=" + Uri.encode("FeedBack"))
        emailIntent.setData(data)
        startActivity(emailIntent)
    }

    override fun onResume() {
        super.onResume()
        // True only when returning from an app launched by one of the rows above.
        if(enableResumeAds){
            AppOpenManager.getInstance().enableAppResume()
            enableResumeAds=false
        }
        binding.llFeedback.isEnabled = true
        binding.llShare.isEnabled = true
    }

    override fun onStop() {
        super.onStop()
        // While the flag is set the stop comes from leaving for an external app, so resume ads are
        // switched off again until onResume clears it.
        if (enableResumeAds) {
            AppOpenManager.getInstance().disableAppResume()
        }
    }
}

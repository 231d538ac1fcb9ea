/*
 * Launches LanguageFirstOpenSelectActivity for a result and passes the returned language code and
 * user-selection flag to a LanguageListener. The companion holds mutable, process-wide display and
 * ad settings shared by all instances; nothing here reads them, and the launched Intent carries no
 * extras. The result launcher is registered when the object is built, so construction needs an
 * AppCompatActivity context. Callers then call startLanguageFirstOpen, which stores the listener
 * before launching so the callback can reach it.
 */
package com.talroza.elrino.languageopen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.wrapper.ApNativeAd

class LanguageFirstOpen(val context: Context) {
    companion object {
        var isCenterTitle = false
        var isHideNavigationBar = false
        var isShowButtonBack = false
        var screenMode = 0
        var statusBarColor: Int? = null

        var isShowLFOSelect = true
        var isShowNativeLFOSelect = true
        var idNative = ""
        var idNativeSelect = ""
        var countLimit = 5
        var languagesLimitItem: MutableList<Language> = mutableListOf()
        var bgToolbar = R.drawable.shape_bg_toolbar
        var icCheckLanguage = R.drawable.ic_check_language
        var icCheckedLanguage = R.drawable.ic_checked
        var sizeLayoutLoadingAdNative = 300f
        var titleLanguage = "Language"
        var isShowNative = true
        var isReloadNative = true
        var nativeAdsLanguage = MutableLiveData<ApNativeAd?>()
        internal var nativeAdsLanguageSelect = MutableLiveData<ApNativeAd?>()

        var isFromSplash = true

        /**
         * Defaults to "en" until something assigns another code.
         */
        var isCodeSelected = "en"

        @ColorRes
        var backgroundColor = R.color.white

        @ColorRes
        var colorTitle = R.color.white

        @ColorRes
        var colorDone = R.color.white

        @DrawableRes
        var backgroundItem = R.drawable.bg_border_10dp

        @DrawableRes
        var backgroundItemSelected = R.drawable.bg_radius_16_stroke


        var isShowButtonDone = true

        @DrawableRes
        var iconButtonBack = R.drawable.ic_back

        @LayoutRes
        var  layoutDialogConfirmChangeLanguage = R.layout.dialog_confirm_change_language

        var sizeTitleLanguage = 16f
    }

    var languageListener: LanguageListener? = null
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is STARTED; a non-AppCompatActivity context throws ClassCastException here.
     */
    val getContent: ActivityResultLauncher<Intent> =
        (context as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Cancelled or non-OK results are dropped without calling the listener.
            if (it == null || it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val code =
                it.data?.getStringExtra("language")
            val isUserSelect =
                it.data?.getBooleanExtra("isUserSelect", false)!!
            languageListener?.onLanguageSelected(code, isUserSelect)
        }

    /**
     * Each call replaces the previous listener, so only the latest one receives the result.
     */
    fun startLanguageFirstOpen(languageListener: LanguageListener) {
        this.languageListener = languageListener
        getContent.launch(Intent(context, LanguageFirstOpenSelectActivity::class.java))
    }
}

/*
 * Shows a first-launch language picker with five fixed languages and an optional native ad, then
 * moves on to onboarding. createView reads the incoming locale and builds the list, then wires the
 * adapter so that the row matching that locale is preselected. Row taps update lang and
 * indexLanguage, which the Next button saves before it opens OnBoardingActivity in a fresh task.
 * The ad slot first gets a placeholder layout chosen by remote config, and is hidden when any ad
 * guard fails. Each onStart resets the populated flag and reloads the same ad list.
 */
package com.bratavel.ui.activity

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.bratavel.adapter.LanguageAdapter
import com.bratavel.monetization.showNativeAd
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityLfoNewUiBinding
import com.branovex.backgrounderaser.model.Language
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageFirstOpenActivityNewUI2 :
    BaseActivity<ActivityLfoNewUiBinding>() {

    private var languageAdapter: LanguageAdapter? = null

    /**
     * Holds the chosen Language's own index value, not its row position; initAdapter and the row
     * listener keep it in step with lang.
     */
    private var indexLanguage = 0
    /**
     * Locale code of the current choice, overwritten in createView from the launch intent and
     * later by row taps.
     */
    var lang: String = "vi"
    private lateinit var languageArrayList: ArrayList<Language>
    /**
     * Passed to showNativeAd, and set back to false in each onStart before the ads reload.
     */
    private val nativeAdPopulatedFlow = MutableStateFlow(false)

    /**
     * Fills frAds with a placeholder that matches the ad style: the media layout when uiAdLFO is
     * "media", otherwise the no-media one. Clearing first keeps a single child even if this runs
     * again.
     */
    private fun abTestingUILFO() {
        if (FirebaseRemote.uiAdLFO == "media") {
            binding.frAds.removeAllViews()
            binding.frAds.addView(
                LayoutInflater.from(this).inflate(R.layout.load_native_lfo_old_media, null)
            )
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.addView(
                LayoutInflater.from(this).inflate(R.layout.load_native_lfo_old_no_media, null)
            )
        }
    }

    /**
     * Row order here is the display order. The last Language argument is a separate index that
     * need not match the position; German, for example, sits at row 3 with index 8.
     */
    private fun initDataLanguage() {
        languageArrayList = ArrayList()
        languageArrayList.add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
        languageArrayList.add(Language(R.drawable.us, getString(R.string.english), "en", 0))
        languageArrayList.add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))
        languageArrayList.add(Language(R.drawable.de, "German", "de", 8))
        languageArrayList.add(Language(R.drawable.pt, getString(R.string.portuguese), "pt", 6))
    }

    private fun mapping() {
        binding.textViewNext.setOnClickListener {
            // The save and the navigation run only for a non-negative index; otherwise a toast
            // asks for a choice and the screen stays.
            if (indexLanguage >= 0) {
                // The lambda is passed to setSaveLanguage as its callback; it logs the save with
                // the locale as a suffix, then leaves the screen.
                setSaveLanguage(indexLanguage) {
                    TrackingEvent.logEvent("language_fo_scr_save_click_" + lang)
                    nextToOnboarding()
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_choose_your_language),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Logged on every tap, whichever branch ran.
            TrackingEvent.init(this).logEvent("LFO_2_CLICK_DONE")
        }

        // Adapter setup reads languageArrayList, so initDataLanguage must have run first.
        initAdapter()
        initAdsNativeLanguage()

    }

    private fun initAdapter() {
        languageAdapter = LanguageAdapter(layoutInflater)
        binding.lvLanguage.adapter = languageAdapter
        languageAdapter?.setData(languageArrayList)
        var isLocaleMatched = false
        // Stops at the first row whose locale equals lang; for lang "de" the highlight goes to row
        // 3 and indexLanguage becomes 8.
        for (i in 0 until languageAdapter!!.data.size) {
            if (languageAdapter!!.data[i].locale == lang) {
                languageAdapter!!.selectedPosition = i
                indexLanguage = languageAdapter!!.data[i].index
                isLocaleMatched = true
                break
            }
        }
        // No match, for instance when the launch intent had no "locale" extra. The first row is
        // highlighted and indexLanguage takes that row's index, while lang keeps its unmatched value.
        if (!isLocaleMatched) {
            languageAdapter!!.selectedPosition = 0
            indexLanguage = languageAdapter!!.data[0].index
        }
        if (languageAdapter != null) {
            // Row taps replace both lang and indexLanguage, so the Next button saves whatever row
            // was tapped last.
            languageAdapter!!.setListener { language: Language ->
                lang = language.locale
                indexLanguage = language.index
                logD("TANHXXXX =>>>>> " + lang + " - " + indexLanguage)

            }
        }
    }


    /**
     * Each guard hides the ad container and returns: when offline, when purchased, when either
     * remote switch is off, or when isAllowToToShowAds refuses. The ad is requested only when all
     * guards pass and the activity is still alive.
     */
    private fun initAdsNativeLanguage() {
        if (!NetworkUtil.isOnline()) {
            binding.frAds.visibility = View.GONE
            return
        }

        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds.visibility = View.GONE
            return
        }
        if (!FirebaseRemote.isShowNativeLanguage) {
            binding.frAds.visibility = View.GONE
            return
        }

        if (!FirebaseRemote.isShowNativeLFO2) {
            binding.frAds.visibility = View.GONE
            return
        }

        if (!isAllowToToShowAds(true)) {
            binding.frAds.visibility = View.GONE
            return
        }

        if (!isDestroyed && !isFinishing) {
            // "alternate" selects the two-floor list, and any other value selects the single list;
            // onStart preloads by the same rule.
            val listNative = if (FirebaseRemote.typeLoadAdsLFO2 == "alternate")
                AdsProvider.adNativeLFO2_2floor
            else
                AdsProvider.adNativeLFO2

            // The media style also brings its meta layout, while the no-media style passes 0 for
            // it. A null uiLFOResistMeta is sent as an empty string.
            showNativeAd(
                this,
                listNative,
                binding.frAds,
                if (FirebaseRemote.uiAdLFO == "media") R.layout.native_ads_language_new_ui_media else R.layout.native_ads_language_new_ui_no_media,
                nativeAdPopulatedFlow,
                if (FirebaseRemote.uiAdLFO == "media") R.layout.native_ads_language_new_ui_meta else 0,
                remoteAbTesting = FirebaseRemote.uiLFOResistMeta.orEmpty()
            )
        }
    }

    private fun nextToOnboarding() {
        LanguageFirstOpenActivityNewUI.setCompleteLFO(true)
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.putExtra("first", true)
        intent.putExtra("REFRESH", true)
        // Clearing the task and starting a new one means back from onboarding cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun createView() {
        abTestingUILFO()
        // toString turns a missing extra into the text "null", which matches no row. This must
        // come before mapping, which matches rows against lang.
        lang = intent.getStringExtra("locale").toString()
        // Must precede mapping, because languageArrayList is lateinit and initAdapter reads it.
        initDataLanguage()
        TrackingEvent.init(this).logEvent("language_fo_scr")
        TrackingEvent.init(this).logEvent("LFO_2_VIEW")
        mapping()

        // The stored flag defaults to true, so only the first visit logs the first-open event;
        // later visits log the plain open event.
        if (isFirstOpenLanguage2NewUI()) {
            setFirstOpenLanguage2NewUI(false)
            TrackingEvent.init(this).logEvent("screen_language_first_open_2")
        } else {
            TrackingEvent.init(this).logEvent("screen_language_2_open")
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_lfo_new_ui
    override fun getViewBinding(): ActivityLfoNewUiBinding =
        ActivityLfoNewUiBinding.inflate(layoutInflater)

    override fun onStart() {
        // overrideActivityTransition is used only above TIRAMISU, and older versions fall back to
        // the deprecated call; both request no animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        super.onStart()
        // Cleared on every start, before the reload below.
        nativeAdPopulatedFlow.value = false
        if (FirebaseRemote.typeLoadAdsLFO2 == "alternate") {
            AdsProvider.adNativeLFO2_2floor.loadAds(this)
        } else {
            AdsProvider.adNativeLFO2.loadAds(this)
        }
    }


    companion object {
        private const val IS_FIRST_OPEN_LANGUAGE_2_NEW_UI = "IS_FIRST_OPEN_LANGUAGE_2_NEW_UI"

        fun isFirstOpenLanguage2NewUI(): Boolean =
            SharePreferencesManager.getInstance()
                .getValueBool(IS_FIRST_OPEN_LANGUAGE_2_NEW_UI, true)


        fun setFirstOpenLanguage2NewUI(value: Boolean) {
            SharePreferencesManager.getInstance()
                .setValueBool(IS_FIRST_OPEN_LANGUAGE_2_NEW_UI, value)
        }
    }
}

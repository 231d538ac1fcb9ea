/*
 * Shows a first-open language picker with a native ad slot, then either hands off to a second
 * language screen or finishes language setup and opens onboarding. createView runs once: it picks
 * the ad container layout from a remote value, preloads the onboarding and second-screen native
 * ads, builds a fixed five-entry language list, logs screen events, then wires the Next button,
 * the adapter and the language ad. onStart resets the populated flow and reloads the first-screen
 * ad each time the screen becomes visible. The current choice lives in lang and indexLanguage,
 * which the adapter listener writes and the Next button reads. Companion helpers take the activity
 * as a parameter and keep the first-open and completion flags in shared preferences.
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
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageFirstOpenActivityNewUI : BaseActivity<ActivityLfoNewUiBinding>() {
    private lateinit var languageArrayList: ArrayList<Language>
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Starts as "vi" to match the default indexLanguage, since 15 is the index carried by the
     * Vietnamese entry.
     */
    var lang: String = "vi"
    /**
     * Next proceeds only when this is zero or more. Every entry built in initDataLanguage carries
     * a non-negative index.
     */
    private var indexLanguage = 15//default
    /**
     * Handed to showNativeAd and set back to false in onStart before the ad reload.
     */
    private val nativeAdPopulatedFlow = MutableStateFlow(false)

    override fun getViewBinding(): ActivityLfoNewUiBinding {
        return ActivityLfoNewUiBinding.inflate(layoutInflater)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_lfo_new_ui
    }

    /**
     * Any uiAdLFO value other than "media" takes the no-media placeholder. removeAllViews runs
     * first, so frAds holds one placeholder at a time.
     */
    private fun abTestingUILFO() {
        if (FirebaseRemote.uiAdLFO == "media") {
            val adLayout: View =
                LayoutInflater.from(this@LanguageFirstOpenActivityNewUI).inflate(
                    R.layout.load_native_lfo_old_media,
                    null
                )
            binding.frAds.removeAllViews()
            binding.frAds.addView(adLayout)
        } else {
            val adLayout: View =
                LayoutInflater.from(this@LanguageFirstOpenActivityNewUI).inflate(
                    R.layout.load_native_lfo_old_no_media,
                    null
                )
            binding.frAds.removeAllViews()
            binding.frAds.addView(adLayout)
        }
    }

    /**
     * Order matters: initDataLanguage must run before mapping, because initAdapter reads the
     * lateinit languageArrayList and would throw if it were unset. abTestingUILFO fills frAds
     * before initAdsNativeLanguage hides or populates it.
     */
    override fun createView() {
        abTestingUILFO()
        preLoadAdsNativeOnboarding(this@LanguageFirstOpenActivityNewUI)
        initDataLanguage(this@LanguageFirstOpenActivityNewUI)
        TrackingEvent.init(this@LanguageFirstOpenActivityNewUI).logEvent("language_fo_scr")
        TrackingEvent.init(this@LanguageFirstOpenActivityNewUI).logEvent("LFO_1_VIEW")
        initNativeLFO2(this@LanguageFirstOpenActivityNewUI)
        mapping()
        // The preference defaults to true, so the first creation ever logs
        // screen_language_first_open_1 and clears the flag. Every later creation logs
        // screen_language_1_open.
        if (isFirstOpenLanguage1NewUI()) {
            setFirstOpenLanguage1NewUI(false)
            TrackingEvent.init(this@LanguageFirstOpenActivityNewUI)
                .logEvent("screen_language_first_open_1")
        } else {
            TrackingEvent.init(this@LanguageFirstOpenActivityNewUI)
                .logEvent("screen_language_1_open")
        }
    }


    //Create view
    private fun mapping() {
        // The setSaveLanguage callback logs the chosen locale and moves on to onboarding.
        // LFO_1_CLICK_DONE is logged on every tap, whichever branch runs.
        binding.textViewNext.setOnClickListener {
            if (indexLanguage >= 0) {
                setSaveLanguage(indexLanguage) {
                    TrackingEvent.logEvent("language_fo_scr_save_click_$lang")
                    nextToOnboarding(this)
                    logD("TANHXXXX =>>>>> $lang")
                }
            } else {
                Toast.makeText(
                    this@LanguageFirstOpenActivityNewUI,
                    getString(R.string.please_choose_your_language),
                    Toast.LENGTH_SHORT
                ).show()
            }
            TrackingEvent.init(this@LanguageFirstOpenActivityNewUI)
                .logEvent("LFO_1_CLICK_DONE")
        }
        initAdapter(this@LanguageFirstOpenActivityNewUI)
        initAdsNativeLanguage(this@LanguageFirstOpenActivityNewUI)
    }

    /**
     * This runs on each start, so returning to the screen requests a fresh ad. A typeLoadAdsLFO1
     * of "alternate" picks the two-floor provider, the same key initAdsNativeLanguage chooses.
     */
    override fun onStart() {
        super.onStart()
        nativeAdPopulatedFlow.value = false
        if (FirebaseRemote.typeLoadAdsLFO1 == "alternate") {
            AdsProvider.adNativeLFO1_2floor.loadAds(this)
        } else {
            AdsProvider.adNativeLFO1.loadAds(this)
        }
    }


    companion object {
        private const val IS_COMPLETE_LFO = "IS_COMPLETE_LFO"
        private const val IS_FIRST_OPEN_LANGUAGE_1_NEW_UI =
            "IS_FIRST_OPEN_LANGUAGE_1_NEW_UI"

        /**
         * nextToOnboarding sets this to true. isCompleteLFO reads false until then.
         */
        fun setCompleteLFO(isComplete: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_COMPLETE_LFO, isComplete)
        }

        fun isCompleteLFO(): Boolean {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_COMPLETE_LFO, false)
        }

        fun setFirstOpenLanguage1NewUI(isFirstOpenLanguage1NewUI: Boolean) {
            SharePreferencesManager.getInstance()
                .setValueBool(IS_FIRST_OPEN_LANGUAGE_1_NEW_UI, isFirstOpenLanguage1NewUI)
        }

        fun isFirstOpenLanguage1NewUI(): Boolean {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_FIRST_OPEN_LANGUAGE_1_NEW_UI, true)
        }

        /**
         * Each Language holds a flag drawable, a display name, a locale code and an index. List
         * order is display order, and the index is a separate value: Vietnamese sits at position 0
         * with index 15, which is why initAdapter pairs position 0 with index 15.
         */
        private fun initDataLanguage(activity: LanguageFirstOpenActivityNewUI) {
            activity.languageArrayList = ArrayList<Language>()
            activity.languageArrayList.add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
            activity.languageArrayList.add(
                Language(
                    R.drawable.us,
                    activity.getString(R.string.english),
                    "en",
                    0
                )
            )
            activity.languageArrayList.add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))
            activity.languageArrayList.add(Language(R.drawable.de, "German", "de", 8))
            activity.languageArrayList.add(
                Language(
                    R.drawable.pt,
                    activity.getString(R.string.portuguese),
                    "pt",
                    6
                )
            )
        }

        /**
         * Loads the second language screen's ad ahead of time only when both remote values pass
         * isAllowToToShowAds.
         */
        private fun initNativeLFO2(activity: LanguageFirstOpenActivityNewUI) {
            if (isAllowToToShowAds(FirebaseRemote.isShowNativeLFO2) && isAllowToToShowAds(
                    FirebaseRemote.isShowNativeLanguage
                )
            ) {
                if (FirebaseRemote.typeLoadAdsLFO2 == "alternate") {
                    AdsProvider.adNativeLFO2_2floor.loadAds(activity)
                } else {
                    AdsProvider.adNativeLFO2.loadAds(activity)
                }
            }
        }

        /**
         * Skipped once onboarding is complete. Both onboarding providers are configured from the
         * same remote value, but only the one chosen by typeLoadAdsOnboarding2Floor is loaded.
         */
        private fun preLoadAdsNativeOnboarding(activity: LanguageFirstOpenActivityNewUI) {
            if (!ABTestingUtil.isCompleteOnBoarding()) {
                AdsProvider.adNativeOB1.config(isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding))
                AdsProvider.adNativeOB1_2floor.config(
                    isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding),
                    isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)
                )
                if ("alternate" == FirebaseRemote.typeLoadAdsOnboarding2Floor) {
                    AdsProvider.adNativeOB1_2floor.loadAds(activity)
                } else {
                    AdsProvider.adNativeOB1.loadAds(activity)
                }
            }
        }

        private fun initAdapter(activity: LanguageFirstOpenActivityNewUI) {
            activity.languageAdapter = LanguageAdapter(activity.layoutInflater)
            activity.binding.lvLanguage.adapter = activity.languageAdapter
            activity.languageAdapter?.setData(activity.languageArrayList)
            // Position 0 and index 15 both point to the Vietnamese entry, so the highlighted row
            // and the index to be saved agree before any tap.
            activity.languageAdapter?.selectedPosition = 0
            activity.indexLanguage = 15
            // Picking any language other than Vietnamese leaves this screen at once for the second
            // screen. Picking Vietnamese stays here and waits for Next. Example: tapping German
            // sets lang to "de" and indexLanguage to 8, then opens LanguageFirstOpenActivityNewUI2
            // with locale "de".
            activity.languageAdapter?.setListener { language ->
                activity.lang = language.locale
                activity.indexLanguage = language.index
                if (activity.lang != "vi") {
                    nextToLFO2(activity)
                } else {
                    activity.logD("TANHXXXX =>> vn ")
                }

            }
        }

        /**
         * The checks run in order, and each failure hides frAds and returns: offline, purchased,
         * remote value false, or rejected by isAllowToToShowAds. The ad is requested only when all
         * of them pass.
         */
        private fun initAdsNativeLanguage(activity: LanguageFirstOpenActivityNewUI) {
            if (!NetworkUtil.isOnline()) {
                activity.binding.frAds?.visibility = View.GONE
                return
            }
            if (AppPurchase.getInstance().isPurchased) {
                activity.binding.frAds?.visibility = View.GONE
                return
            }
            if (!FirebaseRemote.isShowNativeLanguage) {
                activity.binding.frAds?.visibility = View.GONE
                return
            }
            if (!isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)) {
                activity.binding.frAds?.visibility = View.GONE
                return
            }
            val key = if (FirebaseRemote.typeLoadAdsLFO1 == "alternate") {
                AdsProvider.adNativeLFO1_2floor
            } else {
                AdsProvider.adNativeLFO1
            }
            // The layout choice follows the same uiAdLFO value as abTestingUILFO. In the no-media
            // case the extra layout argument is 0.
            activity.showNativeAd(
                activity,
                key,
                activity.binding.frAds,
                if (FirebaseRemote.uiAdLFO == "media") R.layout.native_ads_language_new_ui_media
                else R.layout.native_ads_language_new_ui_no_media,
                activity.nativeAdPopulatedFlow,
                if (FirebaseRemote.uiAdLFO == "media") R.layout.native_ads_language_new_ui_meta
                else 0,
                remoteAbTesting = FirebaseRemote.uiLFOResistMeta.orEmpty()
            )
        }

        /**
         * Finishes this screen right after starting the next one, with no animation. API 34 and
         * above uses overrideActivityTransition, and older versions use overridePendingTransition.
         */
        private fun nextToLFO2(activity: LanguageFirstOpenActivityNewUI) {
            val intent = Intent(activity, LanguageFirstOpenActivityNewUI2::class.java)
            intent.putExtra("first", true)
            intent.putExtra("REFRESH", true)
            intent.putExtra("locale", activity.lang)
            activity.startActivity(intent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(
                    OVERRIDE_TRANSITION_OPEN, 0, 0
                )
            } else {
                activity.overridePendingTransition(0, 0)
            }
            activity.finish()
        }

        /**
         * Marks the language step complete before leaving, so isCompleteLFO reads true from then
         * on. CLEAR_TASK together with NEW_TASK starts onboarding in a fresh task, so back from
         * onboarding cannot return here. IMAGE_PATH is forwarded from the incoming intent, and
         * IS_FROM_OTHER is always sent as true.
         */
        private fun nextToOnboarding(activity: LanguageFirstOpenActivityNewUI) {
            setCompleteLFO(true)
            val intent = Intent(activity, OnBoardingActivity::class.java)
            val uriLinkFromOtherApp = activity.intent.getStringExtra("IMAGE_PATH")
            val isFromOtherApp = activity.intent.getBooleanExtra("IS_FROM_OTHER", true)
            intent.putExtra("IMAGE_PATH", uriLinkFromOtherApp)
            intent.putExtra("IS_FROM_OTHER", true)

            intent.putExtra("first", true)
            intent.putExtra("REFRESH", true)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.logD("TANHXXXX =>" )
            activity.startActivity(intent)
            activity.finish()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finishAndRemoveTask()
    }

}

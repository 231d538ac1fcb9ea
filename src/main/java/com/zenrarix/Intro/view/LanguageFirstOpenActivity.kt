/*
 * Shows a language picker with a fixed list of five languages and applies the chosen one. onCreate
 * builds the list, binds it to a RecyclerView adapter and wires two confirm buttons to the same
 * save path. Tapping an item records its locale and index; any locale other than "vi" hands off to
 * LanguageFirstOpenActivity2 at once. Confirming saves the index, sets the default Locale and base
 * resources, and restarts the task at onboarding or the main screen, depending on the "first"
 * extra. On a "first" launch, handlerLoading offers a confirmation dialog after 5 s, and again 5 s
 * after each dismissal, until onStop clears it.
 */
package com.zenrarix.Intro.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.dialog.ConfirmLanguageDialog
import com.zenrarix.Intro.view.main.MainActivityV2
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.adapter.LanguageAdapter
import com.branovex.backgrounderaser.databinding.ActivityLfoNewBinding
import com.branovex.backgrounderaser.model.Language
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import java.util.Locale

class LanguageFirstOpenActivity : BaseActivity(), LanguageAdapter.ItemClickListener {
    private lateinit var binding: ActivityLfoNewBinding
    private var recyclerView: RecyclerView? = null
    private var adapter: LanguageAdapter? = null
    private var data: ArrayList<Language>? = null
    private var frAds: FrameLayout? = null
    private var imgBack: ImageView? = null
    /**
     * These defaults match the Vietnamese entry in initData, so confirming without tapping an item
     * saves that entry.
     */
    private var lang = "vi"
    private var index = 15
    /**
     * Read from the "first" extra in initViews; it decides ad visibility, whether the dialog loop
     * starts and which screen setLocale opens.
     */
    private var isFirst = false

    private fun abtestingShimmerNativeLanguage() {
    }

    /**
     * Position 0 is the Vietnamese entry in initData and 15 is its index; if the list order
     * changes, both values must change together.
     */
    private fun checkLanguage() {
        adapter!!.selectedPosition = 0
        index = 15
    }

    /**
     * Each branch hides the ad container for one reason: not a first open (which also shows the
     * back button), offline, purchased, the remote flag off, or isAllowToToShowAds refusing. If
     * none applies, the visibility set by the layout is kept.
     */
    private fun initAdsNativeLanguage() {
        if (!isFirst) {
            imgBack!!.visibility = View.VISIBLE
            binding.frAds?.visibility = View.GONE
        } else if (!NetworkUtil.isOnline()) {
            binding.frAds?.visibility = View.GONE
        } else if (AppPurchase.getInstance().isPurchased) {
            binding.frAds?.visibility = View.GONE
        } else if (!FirebaseRemote.isShowNativeLanguage) {
            binding.frAds?.visibility = View.GONE
        } else if (!isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)) {
            binding.frAds?.visibility = View.GONE
        }
    }

    /**
     * Each entry holds a flag drawable, a display name, a locale code and an index;
     * setSaveLanguage turns the index back into a code through Utility.indexToLanguage.
     */
    private fun initData() {
        data = ArrayList()
        data!!.add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
        data!!.add(
            Language(
                R.drawable.us,
                getString(R.string.english),
                "en", 0
            )
        )
        data!!.add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))
        data!!.add(Language(R.drawable.de, "German", "de", 8))
        data!!.add(
            Language(
                R.drawable.pt,
                getString(R.string.portuguese),
                "pt",
                6
            )
        )
    }

    private fun initViews() {
        TrackingEvent.init(this).logEvent("LFO_1_VIEW")
        abtestingShimmerNativeLanguage()
        imgBack = findViewById(R.id.ivBack)
        imgBack?.setOnClickListener { finish() }

        // This button and text_view_next run the same logic: save when index is non-negative,
        // otherwise show a toast, and log the done event either way.
        findViewById<View>(R.id.img_confirm).setOnClickListener {
            Log.e("LanguageActivity", "onClick: $lang")
            if (index >= 0) {
                setSaveLanguage(index)
            } else {
                Toast.makeText(this, getString(R.string.please_choose_your_language), Toast.LENGTH_SHORT).show()
            }
            TrackingEvent.init(this).logEvent("LFO_1_CLICK_DONE")
        }
        findViewById<View>(R.id.text_view_next).setOnClickListener {
            if (index >= 0) {
                setSaveLanguage(index)
            } else {
                Toast.makeText(this, getString(R.string.please_choose_your_language), Toast.LENGTH_SHORT).show()
            }
            TrackingEvent.init(this).logEvent("LFO_1_CLICK_DONE")
        }
        frAds = findViewById(R.id.frAds)
        recyclerView = findViewById(R.id.lv_language)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.setNestedScrollingEnabled(false)
        adapter = LanguageAdapter(layoutInflater)
        recyclerView?.setAdapter(adapter)
        // The data must be set before checkLanguage writes selectedPosition, and the listener is
        // attached only after the initial selection.
        adapter!!.setData(data)
        checkLanguage()
        adapter!!.setListener(this)
        isFirst = intent.getBooleanExtra("first", false)
        if (!isFirst) {
            imgBack?.visibility = View.VISIBLE
            binding.frAds?.visibility = View.GONE
        } else {
            // Offer the confirmation dialog if the user has not picked a language yet
            handlerLoading.postDelayed({ showConfirmLanguage() }, 5000)

            initAdsNativeLanguage()
        }
    }

    /**
     * On API 34 and above the open transition is set to no animation with
     * overrideActivityTransition; older versions use overridePendingTransition. This activity then
     * finishes, so back does not return to it.
     */
    private fun nextToLFO2() {
        val intent = Intent(this, LanguageFirstOpenActivity2::class.java)
        intent.putExtra("first", true)
        intent.putExtra("REFRESH", true)
        intent.putExtra("locale", lang)
        startActivity(intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
        finish()
    }

    /**
     * A fresh Configuration that carries only the new locale replaces the base resources'
     * configuration. For example, "de" becomes Locale("de") and is also saved through
     * SharePreferenceUtils before this activity finishes.
     */
    private fun setLocale(lang: String) {
        val myLocale: Locale
        val conf = Configuration()
        myLocale = Locale(lang)
        Log.e("setLocale", "setLocale: " + myLocale.language)
        SharePreferenceUtils.saveLanguage(this, lang)
        Locale.setDefault(myLocale)
        conf.locale = myLocale
        baseContext.resources.updateConfiguration(conf, null)
        finish()
        val intent = if (isFirst) {
            val intent = Intent(
                this,
                OnBoardingActivity::class.java
            )
            // The image path is passed from this activity's launch intent to onboarding.
            val path = getIntent().getStringExtra("IMAGE_PATH")
            val isFromOtherScreen =
                getIntent().getBooleanExtra("IS_FROM_OTHER", true)
            intent.putExtra("IMAGE_PATH", path)
            intent.putExtra("IS_FROM_OTHER", true)
            intent.putExtra("first", true)
            intent
        } else {
            Intent(this, MainActivityV2::class.java)
        }
        intent.putExtra("REFRESH", true)
        // CLEAR_TASK with NEW_TASK drops the existing activities, so the next screen is inflated
        // with the updated resources.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun setSaveLanguage(index: Int) {
        Log.e("TAG", "setSaveLanguage: $index")
        val local = Utility.indexToLanguage(index)
        SharePreferenceUtils.saveLanguageIndex(this, index)
        TrackingEvent.logEvent("language_fo_scr_save_click_" + local)
        // The non-null assertion throws if the index maps to no language code.
        setLocale(local!!)
    }

    private fun showConfirmLanguage() {
        if (!FirebaseRemote.showConfirmLanguage) return
        if (isDestroyed || isFinishing) return
        // The dialog's second callback saves the current index. Its dismiss listener posts this
        // method again 5 s later, so the prompt repeats until a save finishes the activity or
        // onStop removes the callbacks.
        if (isFirst) {
            val dialog = ConfirmLanguageDialog(this, this@LanguageFirstOpenActivity,
                { }, {
                    setSaveLanguage(index)
                })
            dialog.setOnDismissListener {
                handlerLoading.postDelayed({ showConfirmLanguage() }, 5000)
            }
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        binding = ActivityLfoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.e("LanguageActivity", "onCreate: " + Locale.getDefault().language)
        initData()
        initViews()

        TrackingEvent.logEvent("language_fo_scr")
        // The static flag is cleared, so only the first showing in the process logs the first-open
        // event.
        if (SplashActivityV2.isFirstOpenLanguage) {
            SplashActivityV2.isFirstOpenLanguage = false
            TrackingEvent.logEvent("SCREEN_LANGUAGE_FIRST_OPEN")
        } else TrackingEvent.logEvent("SCREEN_LANGUAGE_OPEN")
    }

    /**
     * Picking "vi" only updates the state here; the user must then confirm to save it.
     */
    override fun onItemClicked(language: Language) {
        Log.e("LanguageActivity", "onItemClicked: " + language.locale)
        lang = language.locale
        index = language.index
        // Any language other than the default one continues to the second language screen
        if (lang != "vi") {
            nextToLFO2()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The "first" extra is read again here. frAds comes from initViews, so this relies on
        // onCreate having run first.
        if (!getIntent().getBooleanExtra("first", false)) {
            frAds!!.visibility = View.GONE
        }
    }

    /**
     * The property initializer runs when the activity is constructed, before onCreate, so
     * initViews can post to it even though it is declared further down.
     */
    private val handlerLoading = Handler(Looper.getMainLooper())

    override fun onStop() {
        super.onStop()
        // Removing all callbacks stops any pending dialog prompt. Only initViews and the dialog's
        // dismiss listener post again, so returning to the screen does not restart the loop.
        handlerLoading.removeCallbacksAndMessages(null)
    }
}

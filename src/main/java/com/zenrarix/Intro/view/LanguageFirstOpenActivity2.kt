/*
 * Shows a fixed list of five languages, highlights the one matching the "locale" extra, and on
 * confirmation stores the chosen index and language code, applies that locale to the process and
 * restarts into onboarding or a main screen. Row clicks only update the shared `index` and `lang`
 * fields. The two confirm buttons and the confirm dialog all read those fields through
 * setSaveLanguage, so the last tapped row wins. On a first run ("first" extra true), the confirm
 * dialog is posted on a main-thread handler after five seconds and again five seconds after each
 * dismissal, until onStop clears the pending posts.
 */
package com.zenrarix.Intro.view

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.dialog.ConfirmLanguageDialog
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.aigenerate.activity.MainActivityOp3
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

class LanguageFirstOpenActivity2 : BaseActivity(), LanguageAdapter.ItemClickListener {
    private var data: ArrayList<Language> = arrayListOf()
    private var imgBack: ImageView? = null

    private lateinit var adapter: LanguageAdapter
    private lateinit var binding: ActivityLfoNewBinding
    private var isFirst: Boolean = false
    private var recyclerView: RecyclerView? = null
    /**
     * Holds Language.index, which is the stored language value and not the row position, and is
     * fed to Utility.indexToLanguage. It starts at 0 and is overwritten by checkLanguage and
     * onItemClicked.
     */
    private var index = 0

    /**
     * Bound to the main looper so the delayed dialog runs on the UI thread. Both postDelayed calls
     * share it, so a single removeCallbacksAndMessages in onStop cancels them all.
     */
    private val handlerLoading = Handler(Looper.getMainLooper())
    private var frAds: FrameLayout? = null
    /**
     * Seeded from the "locale" extra so checkLanguage can preselect a row. Row taps then replace
     * it.
     */
    private var lang: String? = null



    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and removes the whole task, not just this screen.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityLfoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before initViews, because checkLanguage matches rows against it.
        lang = intent.getStringExtra("locale")
        Log.e("LanguageActivityV2", "onCreate: ${Locale.getDefault().language}===> LanG: $lang")
        // Must run before initViews. Otherwise the adapter receives an empty list, and
        // checkLanguage's fallback read of data[0] would throw.
        initData()
        initViews()
        TrackingEvent.logEvent("language_fo2_scr")
    }

    override fun onStart() {
        // Above API 33, overrideActivityTransition is used; older versions use
        // overridePendingTransition. The zero animation ids suppress the open animation in both
        // cases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, 0, 0
            )
        }
        else overridePendingTransition(0, 0)
        super.onStart()
    }

    @SuppressLint("MissingInflatedId")
    private fun initViews() {
        TrackingEvent.init(this).logEvent("LFO_2_VIEW")
        abtestingShimmerNativeLanguage()
        imgBack = findViewById<ImageView>(R.id.ivBack)
        imgBack?.apply {
            setOnClickListener {
                finish()
            }
        }
        findViewById<View>(R.id.img_confirm).setOnClickListener { view: View? ->
            Log.e("LanguageActivity", "onClick: $lang")
            if (index >= 0)
                setSaveLanguage(index)
            else
                Toast.makeText(
                    this@LanguageFirstOpenActivity2,
                    this@LanguageFirstOpenActivity2.getString(R.string.please_choose_your_language),
                    Toast.LENGTH_SHORT
                ).show()
        }
        findViewById<View>(R.id.text_view_next).setOnClickListener { view: View? ->
            if (index >= 0)
                setSaveLanguage(index)
            else
                Toast.makeText(
                    this@LanguageFirstOpenActivity2,
                    this@LanguageFirstOpenActivity2.getString(R.string.please_choose_your_language),
                    Toast.LENGTH_SHORT
                ).show()
        }
        frAds = findViewById(R.id.frAds)

        recyclerView = findViewById(R.id.lv_language)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.isNestedScrollingEnabled = false
        adapter = LanguageAdapter(layoutInflater)
        if (recyclerView != null) {
            recyclerView?.adapter = adapter
        }
        // The adapter must hold the list before checkLanguage, which scans adapter.data.
        adapter.setData(data)
        checkLanguage()
        adapter.setListener(this)

        // Read after the list is set up but before the branch and initAdsNativeLanguage, which
        // both depend on it.
        isFirst = intent.getBooleanExtra("first", false)

        if (!isFirst) {
            imgBack?.isVisible = true
            binding.frAds?.isVisible = false
        }else{
            handlerLoading.postDelayed({
                showConfirmLanguage()
            }, 5000)
            initAdsNativeLanguage()
        }
    }
    private fun abtestingShimmerNativeLanguage() {

    }
    /**
     * Each gate hides the ad container and returns at the first failing check, in this order: not
     * first run, offline, purchased, either remote flag off, then isAllowToToShowAds(true).
     */
    private fun initAdsNativeLanguage() {
        if (!this.isFirst) {
            imgBack!!.isVisible = true
            binding.frAds!!.isVisible = false
            return
        }
        if (!NetworkUtil.isOnline()) {
            binding.frAds!!.isVisible = false
            return
        }
        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds!!.isVisible = false
            return
        }
        if (!FirebaseRemote.isShowNativeLanguage) {
            binding.frAds!!.isVisible = false
            return
        }
        if (!FirebaseRemote.isShowNativeLFO2) {
            binding.frAds!!.isVisible = false
            return
        }
        if (!isAllowToToShowAds(true)) {
            binding.frAds!!.isVisible = false
            return
        }

    }
    private fun initData() {
        data = ArrayList()
        // Arguments are the flag drawable, label, locale code and stored index. The position
        // differs from the index; for example, German is row 3 with index 8.
        data.add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
        data.add(Language(R.drawable.us, getString(R.string.english), "en", 0))
        data.add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))
        data.add(Language(R.drawable.de, "German", "de", 8))
        data.add(Language(R.drawable.pt, getString(R.string.portuguese), "pt", 6))
    }

    override fun onResume() {
        super.onResume()
        // Uses the frAds field found by id in initViews. The "first" extra is re-read from the
        // intent rather than taken from isFirst.
        if (!intent.getBooleanExtra("first", false)) frAds!!.isVisible = false
    }

    /**
     * Only records the choice. Nothing is saved until a confirm button or the dialog's confirm
     * action calls setSaveLanguage.
     */
    override fun onItemClicked(language: Language) {
        Log.e("LanguageActivity", "onItemClicked: " + language.locale)
        lang = language.locale
        index = language.index
    }

    /**
     * Turns the index into a language code, saves the index, logs an event suffixed with that code
     * and applies the locale. For example, tapping German passes 8 here.
     */
    private fun setSaveLanguage(value: Int) {
        Log.e("TAG", "setSaveLanguage: $value")
        val lang = Utility.indexToLanguage(value)
        SharePreferenceUtils.saveLanguageIndex(this, value)
        TrackingEvent.logEvent("language_fo2_scr_save_click_$lang")
        // Throws if indexToLanguage returns null for the given index.
        setLocale(lang!!)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setLocale(lang: String) {
        var intent: Intent? = null
        val conf = Configuration()
        val myLocale = Locale(lang)
        Log.e("setLocale", "setLocale: " + myLocale.language)
        SharePreferenceUtils.saveLanguage(this@LanguageFirstOpenActivity2, lang)
        Locale.setDefault(myLocale)
        conf.locale = myLocale
        // Updates the base context's resources in place. The new locale therefore takes effect for
        // activities created afterward, such as the one started below.
        baseContext.resources.updateConfiguration(conf, null)
        finish()
        // The first-run path forwards IMAGE_PATH and always sends IS_FROM_OTHER as true, whatever
        // the incoming extra held.
        if (isFirst) {
            intent = Intent(this, OnBoardingActivity::class.java)
            // Get the the photo path from the Intent
            val photoPath = getIntent().getStringExtra("IMAGE_PATH")
            val isFromCamera =
                getIntent().getBooleanExtra("IS_FROM_OTHER", true)

            intent.putExtra("IMAGE_PATH", photoPath)
            intent.putExtra("IS_FROM_OTHER", true)
            intent.putExtra("first", true)
        } else {
            // A remote uiType of "new" selects MainActivityOp3; any other value, including null,
            // selects MainActivityV2.
            if (FirebaseRemote.uiType.equals("new")) {
                intent = Intent(this, MainActivityOp3::class.java)
            } else {
                intent = Intent(this, MainActivityV2::class.java)
            }
        }
        intent.putExtra("REFRESH", true)
        // NEW_TASK with CLEAR_TASK starts the target as the root of a fresh task, dropping every
        // existing activity in it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun checkLanguage() {
        Log.e("LanguageActivity", "checkLanguage: " + Locale.getDefault().language)
        var isCheck = false
        // Compares locale codes and stops at the first match. If the extra is "de", row 3 is
        // highlighted and index becomes 8.
        for (i in adapter.data.indices) {
            if (adapter.data[i].locale == lang) {
                adapter.selectedPosition = i
                index = adapter.data[i].index
                isCheck = true
                break
            }
        }
        // When the "locale" extra matches no entry, the first row is highlighted and its index
        // is used.
        if (!isCheck) {
            adapter.selectedPosition = 0
            index = adapter.data[0].index
        }
    }

    private fun showConfirmLanguage() {
        // Does nothing and schedules no retry when the remote flag is off, the activity is
        // finishing or destroyed, or this is not a first run. This is how the repeat loop ends,
        // for example after setLocale calls finish.
        if (!FirebaseRemote.showConfirmLanguage || this.isDestroyed || this.isFinishing || !this.isFirst) {
        } else {
            val confirmLanguageDialog = ConfirmLanguageDialog(
                this@LanguageFirstOpenActivity2,
                this@LanguageFirstOpenActivity2,
                { },
                {
                    setSaveLanguage(index)
                })
            confirmLanguageDialog.setOnDismissListener {
                // Each dismissal re-arms the prompt five seconds later, so the user keeps being
                // asked until they confirm or the screen stops.
                handlerLoading.postDelayed({
                    showConfirmLanguage()
                }, 5000)
            }
            confirmLanguageDialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending dialog post so it cannot fire while the screen is stopped. Nothing in
        // onStart posts it again.
        handlerLoading.removeCallbacksAndMessages(null)
    }

}

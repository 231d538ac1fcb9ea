/*
 * Lets the user pick an app language from a fixed list of eighteen languages and applies it before
 * moving on. The list is built in initData, handed to the adapter, and reordered by checkLanguage
 * so the device language comes first and is preselected. The field index holds the chosen
 * language's own index, set by checkLanguage or a tap, and the confirm button or the timed confirm
 * dialog passes it to setSaveLanguage. When the extra "first" is true, the back button stays as
 * the layout has it, the native ad area may load, and confirming leads to onboarding; otherwise it
 * returns to a main screen.
 */
package com.zenrarix.Intro.view

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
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
import com.zenrarix.aigenerate.activity.MainActivityOp3
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.adapter.LanguageAdapter
import com.branovex.backgrounderaser.model.Language
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import com.facebook.shimmer.ShimmerFrameLayout

import java.util.Locale

class LanguageActivity : BaseActivity(), LanguageAdapter.ItemClickListener {

    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: LanguageAdapter
    /**
     * Set on each tap but only logged; the saved choice comes from index.
     */
    private var lang: String? = null
    /**
     * This is the Language.index value, not the list position, so moving an item to the top does
     * not change what gets saved.
     */
    private var index = 0
    private var imgBack: ImageView? = null
    /**
     * Read from the "first" intent extra in initViews; it decides the back button, ads, the
     * confirm dialog and where setLocale goes next.
     */
    private var isFirst: Boolean = false
    private lateinit var data: ArrayList<Language>

    /**
     * Runs the delayed confirm-dialog callbacks on the UI thread; onStop clears it.
     */
    private val handlerLoading = Handler(Looper.getMainLooper())
    private var shimmerLoading: ShimmerFrameLayout? = null
    private var frAds: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        Log.e("LanguageActivity", "onCreate: ${Locale.getDefault().language}")
        initData()
        initViews()
        TrackingEvent.logEvent("language_fo_scr")
        // The flag is cleared here so only the first visit after the splash logs the first-open
        // event.
        if (SplashActivityV2.isFirstOpenLanguage) {
            SplashActivityV2.isFirstOpenLanguage = false
            TrackingEvent.logEvent("SCREEN_LANGUAGE_FIRST_OPEN")
        } else {
            TrackingEvent.logEvent("SCREEN_LANGUAGE_OPEN")
        }
    }

    /**
     * Preselects the device language. For a device language of "fr", the loop finds it at position
     * 4, then it is moved to position 0, selectedPosition becomes 0 and index becomes 4.
     */
    private fun checkLanguage() {
        Log.e("LanguageActivity", "checkLanguage: ${Locale.getDefault().language}")
        var currentLocalRemove: Language? = null
        var found = false
        for (i in 0 until adapter.getData().size) {
            if (adapter.getData()[i].locale == Locale.getDefault().language) {
                adapter.selectedPosition = i
                index = adapter.getData()[i].index
                currentLocalRemove = adapter.getData()[i]
                found = true
                break
            }
        }
        // Move the device language to the top of the list
        if (currentLocalRemove != null) {
            adapter.getData().remove(currentLocalRemove)
            adapter.getData().add(0, currentLocalRemove)
            adapter.selectedPosition = 0
            index = currentLocalRemove.index
        }
        // If the device language is not in the list, nothing moves and English, at position 0 with
        // index 0, is preselected.
        if (!found) {
            adapter.selectedPosition = 0
            index = 0
        }
    }

    private fun initData() {
        // Each entry's last argument is the index that setSaveLanguage stores and turns back into
        // a locale code.
        data = ArrayList()
        data.add(Language(R.drawable.us, getString(R.string.english), "en", 0))
        data.add(Language(R.drawable.zh, "Chinese", "zh", 1))
        data.add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))
        data.add(Language(R.drawable.es, "España", "es", 3))
        data.add(Language(R.drawable.fr, "France", "fr", 4))
        data.add(Language(R.drawable.ru, "Россия", "ru", 5))
        data.add(Language(R.drawable.pt, getString(R.string.portuguese), "pt", 6))
        data.add(Language(R.drawable.bl, "Bengal", "bn", 7))
        data.add(Language(R.drawable.de, "German", "de", 8))
        data.add(Language(R.drawable.ja, "Japanese", "ja", 9))
        data.add(Language(R.drawable.mr, "Marathi", "mr", 10))
        data.add(Language(R.drawable.ic_language_hi, "Telugu", "te", 11))
        data.add(Language(R.drawable.tr, "Turkish", "tr", 12))
        data.add(Language(R.drawable.ic_language_hi, "Tamil", "ta", 13))
        data.add(Language(R.drawable.kr, "Korean", "ko", 14))
        data.add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
        data.add(Language(R.drawable.it, "Italian", "it", 16))
        data.add(Language(R.drawable.th, "Thailand", "th", 17))
    }

    private fun initViews() {
        imgBack = findViewById(R.id.ivBack)
        imgBack?.setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.img_confirm).setOnClickListener {
            Log.e("LanguageActivity", "onClick: $lang")
            // index is filled by checkLanguage before the listener can fire, so the save path
            // normally runs.
            if (index >= 0) {
                setSaveLanguage(index)
            } else {
                Toast.makeText(this, getString(R.string.please_choose_your_language), Toast.LENGTH_SHORT).show()
            }
        }
        shimmerLoading = findViewById(R.id.includeNative)
        frAds = findViewById(R.id.frAds)
        recyclerView = findViewById(R.id.lv_language)
        recyclerView?.setHasFixedSize(false)
        recyclerView?.isNestedScrollingEnabled = false
        adapter = LanguageAdapter(layoutInflater)
        recyclerView?.adapter = adapter
        adapter.setData(data)
        // Must run after setData, because it reads and reorders the adapter's data.
        checkLanguage()
        adapter.setListener(this)
        isFirst = intent.getBooleanExtra("first", false)
        if (isFirst) {
            // After 5 seconds the confirm dialog is offered, if showConfirmLanguage's conditions
            // still hold at that time.
            handlerLoading.postDelayed(
                { showConfirmLanguage() },
                5000
            )
            initAdsNativeLanguage()
        } else {
            imgBack?.visibility = View.VISIBLE
            shimmerLoading?.visibility = View.GONE
        }
    }

    /**
     * Hides the shimmer placeholder when no ad should show: offline, already purchased, the remote
     * flag off, or the BaseActivity check refusing. In every other case the placeholder stays
     * visible.
     */
    private fun initAdsNativeLanguage() {
        // initViews calls this only when isFirst is true, so this branch only guards other
        // callers.
        if (!isFirst) {
            imgBack!!.visibility = View.VISIBLE
            shimmerLoading!!.visibility = View.GONE
            return
        }

        if (!NetworkUtil.isOnline()) {
            shimmerLoading!!.visibility = View.GONE
        }else if (AppPurchase.getInstance().isPurchased){
            shimmerLoading!!.visibility = View.GONE
        }else {
            if (!FirebaseRemote.isShowNativeLanguage) {
                shimmerLoading!!.visibility = View.GONE
            }else {
                if (!isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)){
                    shimmerLoading!!.visibility = View.GONE
                }
            }
        }


    }

    override fun onItemClicked(language: Language) {
        Log.e("LanguageActivity", "onItemClicked: " + language.locale)
        lang = language.locale
        index = language.index
    }

    /**
     * Saves the code, makes it the default locale and updates the base context's resources, then
     * finishes this screen and starts the next one.
     */
    private fun setLocale(lang: String) {
        val config = Configuration()
        val locale = Locale(lang)
        Log.e("setLocale", "setLocale: ${locale.language}")
        SharePreferenceUtils.saveLanguage(this, lang)
        Locale.setDefault(locale)
        config.locale = locale
        baseContext.resources.updateConfiguration(config, null)
        this.finish()
        val i: Intent
        // First-run goes to onboarding and forwards IMAGE_PATH; otherwise the remote uiType picks
        // which main screen opens.
        if (isFirst) {
            i = Intent(this, OnBoardingActivity::class.java)
            val path = intent.getStringExtra("IMAGE_PATH")
            val isFromOther = intent.getBooleanExtra("IS_FROM_OTHER", true)
            i.putExtra("IMAGE_PATH", path)
            i.putExtra("IS_FROM_OTHER", true)
            i.putExtra("first", true)
        } else {
            i = if (FirebaseRemote.uiType == "new"){
                Intent(this, MainActivityOp3::class.java)
            }else{
                Intent(this, MainActivityV2::class.java)
            }
        }
        i.putExtra("REFRESH", true)
        // CLEAR_TASK with NEW_TASK empties the back stack, so the new screen starts fresh under
        // the new locale.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    private fun setSaveLanguage(index: Int){
        Log.e("TAG", "setSaveLanguage: $index")
        // Maps the stored index back to a locale code; the !! below makes a missing mapping throw.
        val language = Utility.indexToLanguage(index)
        SharePreferenceUtils.saveLanguageIndex(this, index)
        TrackingEvent.logEvent("language_fo_scr_save_click_$language")
        setLocale(language!!)
    }

    private fun showConfirmLanguage() {
        // The checks are repeated on each call, since this also runs from delayed callbacks after
        // the screen may be finishing or destroyed.
        if (FirebaseRemote.showConfirmLanguage && !isDestroyed && !isFinishing && isFirst) {
            val confirmLanguageDialog = ConfirmLanguageDialog(this,
                this, { },
                {
                    // Accepting the dialog saves the current index, just as the confirm button
                    // does.
                    setSaveLanguage(index)
                })
            // Show the dialog again 5 seconds after it is dismissed
            confirmLanguageDialog.setOnDismissListener { dialogInterface: DialogInterface? ->
                handlerLoading.postDelayed({
                    showConfirmLanguage()
                }, 5000)
            }

            confirmLanguageDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the ad container on non-first visits.
        if (!intent.getBooleanExtra("first", false)) {
            frAds!!.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops all pending delayed callbacks, which stops the timed loop of confirm dialogs once
        // the screen is no longer visible.
        handlerLoading.removeCallbacksAndMessages(null)
    }

}

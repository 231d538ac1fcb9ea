/*
 * Lets the user pick an app language from a fixed list of eighteen entries, with the device's
 * current language moved to the top and preselected. Row taps only record the choice in index.
 * Confirming maps index to a language code, saves it, changes the default locale and restarts
 * MainActivity in a fresh task. When launched with the "first" extra true, a confirm dialog is
 * posted five seconds later and reposted five seconds after each dismissal, and the native-ad
 * checks run. onStop removes whatever is still pending.
 */
package com.bratavel.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.SplashActivityV2
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.ConfirmLanguageDialog
import com.bratavel.adapter.LanguageAdapter
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.model.Language
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import com.facebook.shimmer.ShimmerFrameLayout

import java.util.ArrayList
import java.util.Locale

class LanguageActivityNewUI : BaseActivity(), LanguageAdapter.ItemClickListener {
    /**
     * Holds the delayed confirm-dialog posts; onStop clears them so none fire after the screen
     * stops.
     */
    private val handlerLoading = Handler(Looper.getMainLooper())
    /**
     * Set on each row tap but only ever logged.
     */
    private var lang: String? = null
    /**
     * Language.index of the current choice, starting at 0; checkLanguage and onItemClicked
     * overwrite it, and it is what gets saved.
     */
    private var index = 0
    /**
     * Filled from the "first" intent extra in initViews; it gates the ad checks and the confirm
     * dialog.
     */
    private var isFirst = false
    private var adapter: LanguageAdapter? = null

    private var data: ArrayList<Language>? = null
    private var recyclerView: RecyclerView? = null
    private var imgBack: ImageView? = null
    private var frAds: FrameLayout? = null
    private var shimmerLoading: ShimmerFrameLayout? = null
    /**
     * Needs the adapter and its data set first, as initViews does. It finds the first row whose
     * locale equals the default locale's language code. For example, default "fr" at position 4 is
     * removed, reinserted at 0, selected, and index becomes 4.
     */
    private fun checkLanguage() {
        Log.e("LanguageActivity", "checkLanguage: " + Locale.getDefault().language)
        var foudLanguage = false
        var lang: Language? = null

        for (i in 0 until adapter!!.data.size) {
            if (adapter!!.data[i].locale == Locale.getDefault().language) {
                foudLanguage = true
                adapter!!.selectedPosition = i
                index = adapter!!.data[i].index
                lang = adapter!!.data[i]
                break
            }

        }
        // Moving the match to the top means selectedPosition 0 always points at it, whatever
        // position the loop found.
        lang?.let {
            adapter!!.data.remove(it)
            adapter!!.data.add(0, it)
            adapter!!.selectedPosition = 0
            index = it.index
        }

        // With no match the list keeps its built order, so position 0 is the English row and index
        // 0 matches it.
        if (!foudLanguage) {
            // Không có ngôn ngữ mặc định trong danh sách → chọn tiếng Anh
            adapter!!.selectedPosition = 0
            index = 0
        }
    }

    /**
     * Each guard hides the shimmer placeholder and returns. If every check passes, the shimmer
     * simply stays visible and nothing else happens here.
     */
    private fun initAdsNativeLanguage() {
        if (!isFirst) {
            imgBack!!.visibility = View.VISIBLE
            shimmerLoading!!.visibility = View.GONE
            return
        }
        if (!NetworkUtil.isOnline()) {
            shimmerLoading!!.visibility = View.GONE
            return
        }
        if (AppPurchase.getInstance().isPurchased()) {
            shimmerLoading!!.visibility = View.GONE
            return
        }
        if (!FirebaseRemote.isShowNativeLanguage) {
            shimmerLoading!!.visibility = View.GONE
            return
        }
        if (!isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)) {
            shimmerLoading!!.visibility = View.GONE
            return
        }
    }

    /**
     * Each Language's last argument equals its position when built. After checkLanguage reorders
     * the list, that index, not the row position, identifies the language passed to
     * Utility.indexToLanguage.
     */
    private fun initData() {
        data = ArrayList<Language>().apply {
            add(Language(R.drawable.us, getString(R.string.english), "en", 0))
            add(Language(R.drawable.zh, "Chinese", "zh", 1))
            add(Language(R.drawable.ic_language_hi, "हिन्दी", "hi", 2))

            add(Language(R.drawable.es, "España", "es", 3))
            add(Language(R.drawable.fr, "France", "fr", 4))
            add(Language(R.drawable.ru, "Россия", "ru", 5))
            add(Language(R.drawable.pt, getString(R.string.portuguese), "pt", 6))

            add(Language(R.drawable.bl, "Bengal", "bn", 7))
            add(Language(R.drawable.de, "German", "de", 8))
            add(Language(R.drawable.ja, "Japanese", "ja", 9))

            add(Language(R.drawable.mr, "Marathi", "mr", 10))
            add(Language(R.drawable.ic_language_hi, "Telugu", "te", 11))
            add(Language(R.drawable.tr, "Turkish", "tr", 12))
            add(Language(R.drawable.ic_language_hi, "Tamil", "ta", 13))
            add(Language(R.drawable.kr, "Korean", "ko", 14))
            add(Language(R.drawable.vn, "Vietnamese", "vi", 15))
            add(Language(R.drawable.it, "Italian", "it", 16))


            add(Language(R.drawable.th, "Thailand", "th", 17))
        }
    }

    /**
     * Must run after initData, because the adapter receives the data list and checkLanguage reads
     * it straight away.
     */
    private fun initViews() {
        imgBack = findViewById(R.id.ivBack)
        if (imgBack != null) {
            imgBack!!.setOnClickListener { finish() }
        }

        val imgConfirm = findViewById<View>(R.id.img_confirm)
        imgConfirm.setOnClickListener {
            Log.e("LanguageActivity", "onClick: $lang")
            if (index >= 0) {
                setSaveLanguage(index)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_choose_your_language),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        shimmerLoading = findViewById(R.id.includeNative)
        frAds = findViewById(R.id.frAds)
        recyclerView = findViewById<RecyclerView>(R.id.lv_language)
        if (recyclerView != null) recyclerView!!.setHasFixedSize(false)
        recyclerView?.isNestedScrollingEnabled = false

        adapter = LanguageAdapter(layoutInflater)
        recyclerView?.adapter = adapter
        adapter?.apply {
            this.data = this@LanguageActivityNewUI.data
        }
        checkLanguage()
        adapter?.setListener(this)

        // Read only after the list is set up, so the preselection happens whether or not this is
        // the first launch.
        isFirst = intent.getBooleanExtra("first", false)

        if (!isFirst) {
            imgBack?.visibility = View.VISIBLE
            shimmerLoading?.visibility = View.GONE
            return
        } else {
            // First launch: after five seconds, try showing the confirm dialog with whatever index
            // is current then.
            handlerLoading.postDelayed(
                {
                    showConfirmLanguage()
                },
                5000
            )
            initAdsNativeLanguage()

        }
    }


    /**
     * finish() followed by a start with CLEAR_TASK and NEW_TASK rebuilds the back stack, so
     * MainActivity is recreated under the new default locale.
     */
    private fun setLocale(lang: String) {
        val myLocale = Configuration()
        val locale = Locale(lang)
        Log.e("setLocale", "setLocale: " + locale.language)
        SharePreferenceUtils.saveLanguage(this, lang)
        Locale.setDefault(locale)
        myLocale.locale = locale
        baseContext.resources.updateConfiguration(myLocale, null)
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("RESET_HOME_FROM_ALBUM", true)
        intent.putExtra("REFRESH", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Persists the numeric index, then logs an event whose name ends with the mapped code. The !!
     * throws if Utility.indexToLanguage returns null for this index.
     */
    private fun setSaveLanguage(index: Int) {
        Log.e("TAG", "setSaveLanguage: $index")
        var localLang = Utility.indexToLanguage(index)
        SharePreferenceUtils.saveLanguageIndex(
            this,
            index
        )

        TrackingEvent.logEvent("language_fo_scr_save_click_$localLang")
        setLocale(localLang!!)
    }

    /**
     * Shows only when the remote flag is on, the activity is neither finishing nor destroyed, and
     * isFirst is set. The second callback saves the current index, and the first does nothing.
     * Every dismissal posts another attempt five seconds later, so the dialog keeps returning
     * until the screen stops or a language is saved.
     */
    private fun showConfirmLanguage() {
        if (FirebaseRemote.showConfirmLanguage) {

            if (!this@LanguageActivityNewUI.isDestroyed && !this@LanguageActivityNewUI.isFinishing&&isFirst) {
                val confirmLanguageDialog = ConfirmLanguageDialog(
                    this@LanguageActivityNewUI,
                    this@LanguageActivityNewUI,
                    {

                    },
                    {
                        setSaveLanguage(index)
                    },
                )

                confirmLanguageDialog.setOnDismissListener {
                    handlerLoading.postDelayed({
                        showConfirmLanguage()
                    }, 5000)
                }
                confirmLanguageDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_newui)
        Log.e("LanguageActivity", "onCreate: " + Locale.getDefault().language)
        initData()
        initViews()
        TrackingEvent.logEvent("language_fo_scr")


        // The static flag is cleared on first use, so the first-open event fires once until that
        // flag is set again.
        if (SplashActivityV2.isFirstOpenLanguage) {
            SplashActivityV2.isFirstOpenLanguage = false
            TrackingEvent.logEvent("SCREEN_LANGUAGE_FIRST_OPEN")
        } else {
            TrackingEvent.logEvent("SCREEN_LANGUAGE_OPEN")
        }

        // This is the same confirm view wired in initViews, looked up again as a TextView so its
        // text can be restyled.
        val imgConfirm = findViewById<TextView>(R.id.img_confirm)
        val startColor = Color.parseColor("#EC3D94")  // Màu đầu của gradient (EC3D94)
        val endColor = Color.parseColor("#B432D3")    // Màu cuối của gradient (B432D3)

        // Gọi phương thức khi khởi tạo Activity/Fragment
        setGradientText(imgConfirm, imgConfirm.text.toString(), startColor, endColor)
    }

    /**
     * Only records the choice; nothing is saved until confirm or the dialog's save callback.
     */
    override fun onItemClicked(language: Language) {
        Log.e("LanguageActivity", "onItemClicked: ${language.locale}")
        lang = language.locale
        index = language.index
    }

    override fun onResume() {
        super.onResume()
        // This local re-reads the extra and shadows the field. The !! throws if the layout lacks
        // frAds.
        val isFirst = intent.getBooleanExtra("first", false)
        if (!isFirst) {
            frAds!!.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every pending post on this handler, including one queued by a
        // dialog dismissal.
        handlerLoading.removeCallbacksAndMessages(null)
    }

    /**
     * A vertical gradient from y 0 to textSize is set as the paint shader; with textSize 48px it
     * runs over 0–48, and CLAMP keeps endColor below that. The shader supplies the drawn colour,
     * so the black span mainly contributes full alpha, and RelativeSizeSpan 1.0 leaves the size
     * unchanged.
     */
    fun setGradientText(
        textView: TextView,
        text: String,
        startColor: Int,
        endColor: Int
    ) {
        // Tạo đối tượng SpannableString
        val spannableString = SpannableString(text)

        // Tạo gradient từ trên xuống dưới
        val gradient = LinearGradient(
            0f, 0f, 0f, textView.textSize,
            startColor,  // Màu đầu của gradient
            endColor,    // Màu cuối của gradient
            Shader.TileMode.CLAMP
        )

        // Đặt gradient vào paint của TextView
        val paint: TextPaint = textView.paint
        paint.shader = gradient

        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK), // Màu chữ
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.0f), // Kích thước chữ
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Gán lại TextView
        textView.text = spannableString
    }
}

/*
 * Shows a first-open language picker whose look, ad and buttons are all driven by settings read
 * from LanguageFirstOpen. onCreate applies the theme before the base call, reads the incoming
 * "language" extra, styles the toolbar, optionally loads a native ad and builds the list. The
 * adapter reports taps through onLanguageSelected, which only updates languageCode. Every way out
 * (done, back press, either dialog button) goes through onDone, which returns the current code
 * plus an isUserSelect flag as RESULT_OK and finishes. The navigation bar is re-hidden on each
 * resume and focus change.
 */
package com.talroza.elrino.languageopen

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.facebook.shimmer.ShimmerFrameLayout
import com.talroza.elrino.languageopen.databinding.ActivityLanguageFirstOpenBinding

class LanguageFirstOpenSelectActivity : AppCompatActivity(), LanguageListener {
    /**
     * Lazy, so the helper is only built when onCreate takes the native-ad branch.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper(this, this, NativeAdConfig(
            LanguageFirstOpen.idNativeSelect,
            LanguageFirstOpen.isShowNativeLFOSelect,
            LanguageFirstOpen.isReloadNative,
            R.layout.custom_native_ads_language_first
        ))
    }

    /**
     * Full language list; it is the same list object as LanguageFirstOpen.languagesLimitItem once
     * setupList runs.
     */
    private var languages: MutableList<Language> = ArrayList()
    /**
     * Subset of at most countLimit entries that is actually handed to the adapter.
     */
    private var languagesLimitItem: MutableList<Language> = ArrayList()
    private var languageAdapter: LanguageFirstOpenAdapter? = null
    private lateinit var binding: ActivityLanguageFirstOpenBinding
    /**
     * Code reported back by onDone; starts from the intent extra and changes on each selection.
     */
    private var languageCode = "en"
    /**
     * Kept so onDone can dismiss the confirm dialog before finishing.
     */
    private var backwardDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate to affect inflation; screenMode values other
        // than 0 and 1 leave the manifest theme in place.
        when (LanguageFirstOpen.screenMode) {
            0 -> {
                setTheme(R.style.LightTheme)
            }
            1 -> {
                setTheme(R.style.DarkTheme)
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageFirstOpenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // When the extra is absent, the nullable toString yields the text "null", which matches no
        // code, so no row starts chosen.
        languageCode = (intent.getStringExtra("language") as String?).toString()
        binding.ctlParent.setBackgroundColor(
            ContextCompat.getColor(
                this, LanguageFirstOpen.backgroundColor
            )
        )

        if (LanguageFirstOpen.isCenterTitle) {
            // Cloning copies the toolbar's existing constraints, so only the title's four edges
            // change; pinning start/end and top/bottom to the parent centres it both ways.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.ctlToolbar)

            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.START,
                R.id.ctlToolbar,
                ConstraintSet.START
            )

            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.END,
                R.id.ctlToolbar,
                ConstraintSet.END
            )

            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.TOP,
                R.id.ctlToolbar,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.BOTTOM,
                R.id.ctlToolbar,
                ConstraintSet.BOTTOM
            )

            constraintSet.applyTo(binding.ctlToolbar)
        }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar itself, so the
        // colour set below takes effect.
        if (LanguageFirstOpen.statusBarColor != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =
                ContextCompat.getColor(this, LanguageFirstOpen.statusBarColor!!)
        }

        binding.ctlToolbar.background = ContextCompat.getDrawable(this, LanguageFirstOpen.bgToolbar)

        binding.txtTitleLanguage.text = LanguageFirstOpen.titleLanguage
        binding.txtTitleLanguage.setTextColor(
            ResourcesCompat.getColor(
                resources, LanguageFirstOpen.colorTitle, null
            )
        )

        if (LanguageFirstOpen.isShowNative) {
            val shimmerContainerNative: ShimmerFrameLayout =
                findViewById(R.id.shimmerContainerNative)
            // Shimmer placeholder and ad container must be set before the first request so the
            // helper has views to fill.
            nativeAdHelper.setShimmerLayoutView(shimmerContainerNative)
                .setNativeContentView(binding.layoutAdNative)
            showAdsNativeLanguage()
        } else {
            binding.layoutAdNative.visibility = View.GONE
        }

        if (LanguageFirstOpen.isShowButtonDone) {
            binding.imgDone.visibility = View.VISIBLE
        } else {
            binding.imgDone.visibility = View.GONE
        }

        if (LanguageFirstOpen.isShowButtonBack) {
            binding.imgBack.visibility = View.VISIBLE
        } else {
            binding.imgBack.visibility = View.GONE
        }

        setupList(LanguageFirstOpen.isFromSplash)
        binding.imgBack.setImageResource(LanguageFirstOpen.iconButtonBack)
        binding.imgDone.setOnClickListener {
            onDone(true)
        }

        binding.imgBack.setOnClickListener {
            dialogConfirmChangeLanguage(LanguageFirstOpen.layoutDialogConfirmChangeLanguage)
        }
        binding.txtTitleLanguage.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            LanguageFirstOpen.sizeTitleLanguage
        )
    }

    private fun showAdsNativeLanguage() {
        // Observing with the activity as owner ties delivery to its lifecycle; each new value
        // triggers one request, either showing the cached ad as is or fetching a fresh one.
        LanguageFirstOpen.nativeAdsLanguageSelect.observe(this) { nativeAd ->
            if (nativeAd != null) {
                // If cached native ad exists
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAd))
            } else {
                // If not cached, request a new ad
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            }
        }
    }

    override fun onBackPressed() {
        // Leaving with back returns the current code but marks it as not user-chosen.
        onDone(false)
    }

    private fun dialogConfirmChangeLanguage(layoutId: Int) {
        val confirmBackLanguageDialog = Dialog(this)
        confirmBackLanguageDialog.setContentView(layoutId)
        val btnConfirm = confirmBackLanguageDialog.findViewById<TextView>(R.id.txtConfirm)
        val txtCancel = confirmBackLanguageDialog.findViewById<TextView>(R.id.txtCancel)
        // Confirm reports true and cancel reports false, but both close the screen.
        btnConfirm.setOnClickListener {
            onDone(true)
        }
        txtCancel.setOnClickListener {
            onDone(false)
        }
        val screenWidth = resources.displayMetrics.widthPixels
        val widthFraction = 0.8
        // Dialog is 80% of screen width, e.g. 1080 px wide gives (1080 × 0.8).toInt() = 864 px.
        val width = (screenWidth * widthFraction).toInt()

        // Transparent window background lets the layout's own shape show without the default
        // frame.
        confirmBackLanguageDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        confirmBackLanguageDialog.window?.setLayout(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        confirmBackLanguageDialog.show()
        backwardDialog = confirmBackLanguageDialog
    }

    private fun doToPixel(dp: Float): Int {
        // Converts dp to pixels with the screen density and truncates, e.g. 16 dp at density 2.75
        // gives 44.0 → 44.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
        return px
    }

    private fun hideSystemNavigationBar() {
        if (LanguageFirstOpen.isHideNavigationBar) {
            // API 30+ uses the insets controller, where a swipe shows the bars only briefly; older
            // versions get the same effect from the immersive-sticky flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
                if (windowInsetsController != null) {
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                    window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    private fun onDone(isUserSelect: Boolean) {
        // The caller reads the extras "language" and "isUserSelect" from this result.
        val intent = Intent()
        intent.putExtra("language", languageCode)
        intent.putExtra("isUserSelect", isUserSelect)
        setResult(RESULT_OK, intent)
        // Dismissing first keeps the dialog from outliving the finishing activity's window.
        backwardDialog?.dismiss()
        finish()
    }

    private fun setupAdapter() {
        languageAdapter = LanguageFirstOpenAdapter(this, languagesLimitItem, this)
        // Tells the RecyclerView its size does not depend on adapter content, so item changes skip
        // a full relayout.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    private fun setupList(isFromSplash: Boolean) {
        // Assigning shares the list, so the defaults added below and the isChoose changes are also
        // seen through LanguageFirstOpen.
        languages = LanguageFirstOpen.languagesLimitItem

        // Only an empty shared list gets the five built-in languages; a non-empty one is used as
        // given.
        if (languages.size == 0) {
            languages.add(
                Language(
                    code = "en",
                    name = getString(R.string.language_english),
                    idIcon = R.drawable.ic_language_en,
                    isChoose = false
                )
            )
            languages.add(
                Language(
                    code = "es",
                    name = getString(R.string.language_spanish),
                    idIcon = R.drawable.ic_language_es,
                    isChoose = false
                )
            )
            languages.add(
                Language(
                    code = "pt",
                    name = getString(R.string.language_portuguese),
                    idIcon = R.drawable.ic_language_pt,
                    isChoose = false
                )
            )

            languages.add(
                Language(
                    code = "hi",
                    name = getString(R.string.language_hindi),
                    idIcon = R.drawable.ic_language_hi,
                    isChoose = false
                )
            )
            languages.add(
                Language(
                    code = "id",
                    name = getString(R.string.language_indo),
                    idIcon = R.drawable.ic_language_indo,
                    isChoose = false
                )
            )
            LanguageFirstOpen.languagesLimitItem = languages
        }

        // Clamps the shared limit to the list size, e.g. countLimit 7 with 5 languages becomes 5,
        // so the loop below cannot index past the end.
        if (LanguageFirstOpen.countLimit > languages.size) LanguageFirstOpen.countLimit =
            languages.size

        // Copies the first countLimit entries and marks exactly those matching languageCode as
        // chosen, clearing the flag on the rest of that range.
        for (i in 0 until LanguageFirstOpen.countLimit) {
            // languagesLimitItem is only appended to, so this relies on setupList running once per
            // activity.
            languagesLimitItem.add(languages[i])
            languages[i].isChoose = languages[i].code == languageCode
        }

        setupAdapter()
    }

    override fun onLanguageSelected(language: String, isUserSelect: Boolean) {
        // Done button is shown again after a pick, but only when the settings allow it at all.
        if (LanguageFirstOpen.isShowButtonDone) {
            binding.imgDone.visibility = View.VISIBLE
        }
        languageCode = language
    }

    override fun onResume() {
        super.onResume()
        // Bars may come back while the screen is paused, so they are hidden again on every resume.
        hideSystemNavigationBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus, for instance after the confirm dialog closes, can bring the bars back,
        // so they are hidden again here too.
        hideSystemNavigationBar()
    }
}

/*
 * Shows a source image and a processed image as a before/after comparison, lets a slider blend the
 * two, and saves the blend. The two image paths and a sample flag arrive in the arguments Bundle
 * built by instance. initView reads them and draws both full images, and each resume rebinds the
 * slider. Releasing the slider decodes preview copies into beforeBmp and afterBmp and shows their
 * blend at currentValueMix percent. The save button redoes that blend from the full-size files and
 * passes the result path, tagged HAIR_COLOR, to ResultFragment, while a native ad slot follows
 * remote flags and purchase state.
 */
package com.bratavel.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.SaveUtils
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.mix
import com.zenrarix.Intro.view.dialog.WaterMark
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.monetization.showNativeAd
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentResultHairBinding
import com.branovex.backgrounderaser.utils.DominantColor
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.release
import com.branovex.backgrounderaser.utils.saveImageToFile
import com.branovex.backgrounderaser.utils.toBitmap
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.views.utils.resizeWithLimitWidth
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class ResultHairFragment : BaseFragment<FragmentResultHairBinding>() {


    /**
     * Filled from the arguments in getData, and each value goes through a string template, so a
     * missing key becomes the text "null" rather than staying empty.
     */
    private var pathBefore = ""
    private var pathAfter = ""
    /**
     * Read from the arguments and passed unchanged to ResultFragment when saving.
     */
    private var isSample = false
    /**
     * Kept so intiAdsNative can cancel an earlier population job before it starts another on the
     * same container.
     */
    private var adNativePopulateJob: Job? = null
    /**
     * Shared with showNativeAd; onStart sets it back to false before each reload.
     */
    private val adNativeStatedFlow = MutableStateFlow(false)

    /**
     * Preview-size caches that the first slider release fills and later releases reuse. The save
     * button treats a null cache as "slider never released" and saves no blend, and onDestroy
     * frees both.
     */
    var beforeBmp: Bitmap? = null
    var afterBmp: Bitmap? = null
    private var sizeResize = 1500
    /**
     * Slider value in percent, truncated from the seek bar's float; both the preview blend and the
     * save read it.
     */
    private var currentValueMix = 100


    /**
     * Returns a mutable ARGB_8888 copy of bitmap1 with bitmap2 drawn over it from the top-left
     * corner. The alpha comes from percentInput after it is clamped to 0..100, using integer
     * maths: 50 gives 50*255/100 = 127, and 150 clamps to 100 and gives 255. The callback gets the
     * same bitmap before it is returned.
     */
    fun mix(bitmap1: Bitmap, bitmap2: Bitmap, percentInput: Int,callback :(bmp:Bitmap) -> Unit): Bitmap {
        var percent = percentInput
        val bitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true)
        if (percent <= 0) percent = 0
        else if (percent >= 100) percent = 100

        Canvas(bitmap).apply {
            drawBitmap(bitmap1, 0f, 0f, null)
            Paint().apply {
                alpha = percent * 255 / 100
            }.also {
                drawBitmap(bitmap2, 0f, 0f, it)
            }
            callback(bitmap)
            // This return leaves mix itself, not only the apply block.
            return bitmap
        }


    }


    override fun initView() {
        // A new view shows the unmixed result (showResult), so the mix starts at 100 again.
        currentValueMix = 100
        // Must run before the listeners fire, because it sets the paths that saving and the slider
        // read.
        getData()
        intiAdsNative()
        binding.close.setOnClickListener {
            closeFragment(this)
        }

        // bm is built only when both caches exist, which means after at least one slider release.
        // The before file is scaled to the after file's width so the two align from the corner.
        binding.save.setOnClickListener {
            binding.frLoading.beVisible()
            // The slider's mix is saved from the full-size files; the cached bitmaps are preview size.
            val bm = afterBmp?.let { File(pathAfter).toBitmap() }?.let { after ->
                beforeBmp?.let { File(pathBefore).toBitmap()?.resizeWithLimitWidth(after.width)?.mix(after, currentValueMix) }
            }
            // Set only when a blend exists; otherwise no file is written.
            var savedPath: String? = null

            bm?.let {
                savedPath = bm.saveImageToFile(mContext)
            }
            binding.frLoading.beGone()
            // Fall back to the original result when no mixed image was saved
            replaceFragment(
                ResultFragment.instance(
                    pathBefore,
                    savedPath ?: pathAfter,
                    VersionEnhance.HAIR_COLOR.toString(),
                    isSample
                )
            )

        }
    }


    /**
     * Reads the arguments that instance packed, then draws both full images; with no arguments the
     * paths stay empty strings.
     */
    private fun getData() {
        logD("LC: result Hair fragment: ${arguments}")
        arguments?.let { bundle ->
            pathAfter = "${arguments?.getString(PATH_IMAGE_AFTER_RESULT_HAIR)}"
            pathBefore = "${arguments?.getString(PATH_IMAGE_BEFORE_RESULT_HAIR)}"
            isSample = bundle.getBoolean(IS_SAMPLE_RESULT_HAIR, false)

        }
        showResult(pathBefore, pathAfter)

    }


    /**
     * Decodes the watermark drawable up front but stamps only when an after path is set, the app
     * is not purchased and the remote flag is on. The stamped bitmap goes to SaveUtils' crop file
     * and becomes the after image, and the file at pathAfter is left as it is.
     */
    private fun getImageWithWatermark() {
        val watermarkBitmap = BitmapFactory.decodeResource(resources, R.drawable.tv_aibi_new_ui)
        if (pathAfter.isNotEmpty() && !AppPurchase.getInstance()
                .isPurchased() && FirebaseRemote.showUiWaterMark
        ) {
            val bmp = BitmapFactory.decodeFile(pathAfter)
            val bmpWithWatermark = WaterMark.addWaterMark(bmp, watermarkBitmap)
            SaveUtils.convertBitmapToFile(
                bmpWithWatermark,
                SaveUtils.getCropFile(mContext)
            )
            binding.beforeAfter.setAfterImage(bmpWithWatermark)
        }

    }


    /**
     * Dragging only updates the number and its label; the blend is drawn only when the slider is
     * released.
     */
    private fun initSlider() {
        logD("LC: ===> path BEFORE: $pathBefore")
        logD("LC: ===> path AFTER: $pathAfter")


        logD("LC: before BITMAP: ${beforeBmp}, ${beforeBmp?.width} ${beforeBmp?.height}")



        logD("LC: after BITMAP: ${beforeBmp}, ${afterBmp?.width} ${afterBmp?.height}")

        // Starts at currentValueMix, which is 100 at first, so the full result shows before any
        // drag and a later value is kept on return.
        binding.seekbarVibration.setProgress(currentValueMix.toFloat())

        binding.seekbarVibration.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                logD("LC: ===> Slider: ${leftValue}")

                // toInt truncates, so 42.9 becomes 42.
                currentValueMix = leftValue.toInt()
                binding.sizeSlider.text = "${currentValueMix}%"

            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                logD("LC: ===> onStopTrackingTouch")

                binding.frLoading.beVisible()
                // Any failure while decoding or blending is caught so the loader is still hidden.
                // This includes afterBmp!! throwing when the after decode gave null.
                try {
                    // Both bitmaps are decoded once, limited to a width of 500, and cached for
                    // later drags.
                    if (beforeBmp == null) {
                        beforeBmp =
                            File(this@ResultHairFragment.pathBefore).toBitmap()?.resizeWithLimitWidth(
                                500
                            )
                    }
                    if (afterBmp == null) {
                        afterBmp = File(
                            this@ResultHairFragment.pathAfter
                        ).toBitmap()?.resizeWithLimitWidth(500)
                    }


                    // If beforeBmp is null the let is skipped and setAfterImage receives null.
                    val bmMix = beforeBmp?.let { it.mix(afterBmp!!, currentValueMix) }
                    binding.beforeAfter.setAfterImage(bmMix)
                    logD("LC: ==>bitmap Mix: ${bmMix} , ${bmMix?.width}, ${bmMix?.height}")
                    binding.frLoading.beGone()

                } catch (e: Exception) {
                    binding.frLoading.beGone()
                    logD("LC: ===> onStopTrackingTouch: EXCEPTION: $e")
                }

            }

        })

    }


    /**
     * Pushes the remote ad flag into the shared provider first. When ads are not allowed the slot
     * is hidden; otherwise any earlier job is cancelled so only one job fills frAds, and then
     * loading starts.
     */
    private fun intiAdsNative() {
        AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))
        if (!isAllowToToShowAds(FirebaseRemote.showAdsNativeResult)) {
            binding.frAds
                .beGone()
        } else {
            adNativePopulateJob?.cancel()
            adNativePopulateJob = showNativeAd(
                mActivity,
                AdsProvider.adNativeResult,
                binding.frAds,
                R.layout.native_ads_home_new_ui,
                adNativeStatedFlow
            )
            AdsProvider.adNativeResult.loadAds(mActivity)
        }
    }

    /**
     * Once a purchase is reported, hides the slot and switches the shared ad provider off.
     */
    override fun actionIfPurchase() {
        super.actionIfPurchase()
        binding.frAds
            .beGone()
        AdsProvider.adNativeResult.config(false)
    }

    /**
     * Decodes each file once to check that both can be read, then gives the comparison view fresh
     * decodes of its own. That way the check copies can be recycled at the end without blanking
     * what is shown. Returns true only when both decodes succeeded.
     */
    private fun showResult(path1: String?, path2: String?): Boolean {
        var isShow = false
        path1?.let {
            path2?.let {
                val options: BitmapFactory.Options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                val bitmap1 = File(path1).toBitmap()
                val bitmap2 = File(path2).toBitmap()
                if (bitmap1 != null && bitmap2 != null) {
                    val size1 = bitmap1.width.toString() + "x" + bitmap1.height.toString()
                    val size2 = bitmap2.width.toString() + "x" + bitmap2.height.toString()
                    binding.beforeAfter.reset()
                    binding.beforeAfter.setBeforeImage(File(path1).toBitmap())
                    binding.beforeAfter.setAfterImage(File(path2).toBitmap())
                    isShow = true
                }
                // The gradient is taken from bitmap1 before it is recycled below, so this step
                // must stay ahead of the recycle.
                if (FirebaseRemote.isShowBackgroundColorInResultScreen && bitmap1 != null) {
                    binding.beforeAfter.backgroundImageView.background =
                        DominantColor.genGradientBackgroundFromBitmap(bitmap1)

                }
                // Low memory
                bitmap1?.recycle()
                bitmap2?.recycle()
                logD("LC: Result Fragment: isShow: $isShow , $bitmap1 , $bitmap2, $path1 $path2")
            }
        }
        return isShow
    }



    /**
     * Runs the base handling first, then removes this fragment.
     */
    override fun handlerBackPressed() {
        super.handlerBackPressed()
        closeFragment(this)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResultHairBinding =
        FragmentResultHairBinding.inflate(inflater, container, false)


    companion object {
        private var PATH_IMAGE_BEFORE_RESULT_HAIR =
            "PATH_IMAGE_BEFORE_RESULT_HAIR"
        private var PATH_IMAGE_AFTER_RESULT_HAIR =
            "PATH_IMAGE_AFTER_RESULT_HAIR"

        private var IS_SAMPLE_RESULT_HAIR =
            "IS_SAMPLE_RESULT_HAIR"

        // Packs both paths and the sample flag under the companion keys that getData reads back.
        fun instance(
            pathBefore: String,
            pathAfter: String,
            isSample: Boolean
        ): ResultHairFragment {
            val args = Bundle()
            args.putString(PATH_IMAGE_BEFORE_RESULT_HAIR, pathBefore)
            args.putString(PATH_IMAGE_AFTER_RESULT_HAIR, pathAfter)
            args.putBoolean(IS_SAMPLE_RESULT_HAIR, isSample)

            return newInstance(
                ResultHairFragment::class.java,
                args
            )
        }
    }

    /**
     * Each start applies the ad flag again, clears the shared ad state flow and requests a new ad.
     */
    override fun onStart() {
        super.onStart()
        AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))
        adNativeStatedFlow.value = false
        AdsProvider.adNativeResult.loadAds(mActivity)
    }


    /**
     * Frees only the preview caches, because the full-size bitmaps made on save are never stored
     * in fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        beforeBmp?.release()
        afterBmp?.release()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the slider is set to currentValueMix and its listener is
        // replaced each time.
        initSlider()

    }




}

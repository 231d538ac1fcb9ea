/*
 * Shows a full-screen preview of a saved image and lets the user pick a canvas ratio, save it, or
 * take the purchase path. initView reads the file path from the arguments, decodes the original
 * and the watermark bitmaps, and shows either the plain image or, for non-purchasers when the
 * remote flag is on, a watermarked copy. Each canvas choice crops the original into lastTempBmp,
 * which replaces the previous crop on screen. On save, getResult turns the current state into a
 * file path for onSaveActions, and release frees all three bitmaps.
 */
package com.zenrarix.Intro.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.canvas.CanvasAdapter
import com.zenrarix.Intro.canvas.CanvasUtils
import com.zenrarix.Intro.canvas.CropUtils
import com.zenrarix.Intro.canvas.OnItemCanvasSelect
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.SaveUtils
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSaveImgEnhanceFullScreenBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.release

class SaveDialogV2 : BaseDialogFragment<DialogSaveImgEnhanceFullScreenBinding>() {

    /**
     * Receives the saved file path from both save buttons. While it is null, those clicks only log
     * the event.
     */
    var onSaveActions: SaveDialog.OnSaveActions? = null

    var imagePath: String = ""
    var canvasNameSelected = ""
    private var bannerAdHelper: BannerAdHelper? = null

    /**
     * Set only by preset canvas picks, not custom ones. getResult reuses these to re-crop, and
     * they stay 0 until a preset is chosen.
     */
    var currentCanvasWidth = 0f
    var currentCanvasHeight = 0f

    /**
     * Holds the crop currently on screen. Null means no canvas has been applied, so getResult
     * returns imagePath unchanged.
     */
    var lastTempBmp: Bitmap? = null
    lateinit var orgBitmap: Bitmap
    lateinit var maskBitmap: Bitmap

    override fun initView() {
        // requireArguments throws when no Bundle was set, so the dialog has to be built through
        // newInstance.
        imagePath = (requireArguments().getString(PATH_IMAGE_SAVE_V2) as String?).toString()
        orgBitmap = BitmapFactory.decodeFile(imagePath)
        maskBitmap = BitmapFactory.decodeResource(requireActivity().resources, R.drawable.water_mark_v3)

        // When ads are not allowed, the discard and watch-ad options are hidden.
        if (!isAllowToToShowAds(true)) {
            binding.tvDiscard.visibility = View.GONE
            binding.tvWatchAdsVideo.beGone()
        }
        // Purchasers get the file loaded straight from disk. Everyone else gets a fresh decode
        // that may carry the watermark.
        if (AppPurchase.getInstance().isPurchased) {
            Glide.with(binding.result).load(imagePath).into(binding.result)
        } else {
            var bm = BitmapFactory.decodeFile(imagePath)
            if (FirebaseRemote.showUiWaterMark) {
                bm = WaterMark.addWaterMark(bm, maskBitmap)
            }
            Glide.with(binding.result).load(bm).into(binding.result)
        }
        if (AppPurchase.getInstance().isPurchased) {
            binding.llPurchase.visibility = View.GONE
            binding.tvDiscard.visibility = View.GONE
            binding.tvWatchAdsVideo.beGone()
        }
        // A custom ratio updates the preview and name but leaves currentCanvasWidth and
        // currentCanvasHeight at their last preset values.
        binding.canvas.init(object : OnItemCanvasSelect {
            override fun onCustomCanvas(wr: Float, hr: Float) {
                updateResult(wr, hr)
                canvasNameSelected = "CUSTOME"
            }

            override fun onItemCanvasSelected(position: Int, canvasInfo: CanvasAdapter.CanvasInfo) {
                updateResult(canvasInfo.wr.toFloat(), canvasInfo.hr.toFloat())
                currentCanvasWidth = canvasInfo.wr.toFloat()
                currentCanvasHeight = canvasInfo.hr.toFloat()
                try {
                    val s = getString(canvasInfo.nameRes)
                    // For example, a label "Story 9:16" becomes "STORY_9_16". If the lookup
                    // throws, the previous name is kept.
                    canvasNameSelected = s.replace(" ", "_").replace(":", "_")
                        .uppercase()
                } catch (_: Exception) {

                }
            }
        })
        binding.ctnSavePhoto.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("preview_save_click")
            // getResult may write a file before this callback receives the path.
            onSaveActions?.saveWithAds(getResult())
        }
        binding.llPurchase.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("preview_remove_ads_click")
            // Requests a new banner for non-purchasers before handing off to the purchase flow.
            if (!AppPurchase.getInstance().isPurchased && FirebaseRemote.showAdsBanner){
                bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            }
            onSaveActions?.saveWithPurchase(getResult(true))
        }
        binding.waterMarkAds.setOnClickListener {
            onSaveActions?.onClickRemoveWaterMark()
        }
        initAdsBanner()
        binding.close.setOnClickListener {
            dismiss()
        }

        // The canvas picker is initialised but then hidden.
        binding.canvas.beGone()
    }

    private fun initAdsBanner() {
        // When banners are not allowed, the spacer and banner frame are removed so no empty space
        // is left.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            elrinoBanner()
            return
        }
        binding.lineSpace.beGone()
        binding.frBanner.beGone()
    }

    private fun elrinoBanner() {
        bannerAdHelper = BannerAdHelper(
            requireActivity(),
            this,
            BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true)
        )
        bannerAdHelper?.setBannerContentView(binding.frBanner)
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
    }

    private fun updateResult(wr: Float, hr: Float) {
        // Each crop starts from orgBitmap, not from the previous crop, so repeated picks don't
        // shrink the image step by step.
        val size = CanvasUtils.changeRatio(orgBitmap.width, orgBitmap.height, wr, hr)
        // The old crop is released before it is replaced, so only one temporary bitmap is kept.
        lastTempBmp?.release()
        lastTempBmp = null
        val bitmap = CropUtils.crop(orgBitmap, size)
        if (!AppPurchase.getInstance().isPurchased && FirebaseRemote.showUiWaterMark && bitmap != null) {
            WaterMark.addWaterMark(
                bitmap,
                maskBitmap
            )
        }
        // Only a usable bitmap is shown and kept. If the crop fails, the old preview stays visible
        // but lastTempBmp remains null.
        if (bitmap != null && !bitmap.isRecycled) {
            binding.result.setImageBitmap(bitmap)
            lastTempBmp = bitmap
        }
    }

    private fun getResult(isWaitPurchase: Boolean = false): String {
        logD("getResult: $lastTempBmp $imagePath")
        // With the watermark flag off, the on-screen crop is written to the crop file as it is.
        if (!FirebaseRemote.showUiWaterMark){
             return if (lastTempBmp == null) {
                 imagePath
            }else{
                 val file = SaveUtils.getCropFile(requireContext())
                 SaveUtils.convertBitmapToFile(lastTempBmp!!, file)
                 file.absolutePath
             }
        }
        return if (lastTempBmp == null){
            imagePath
        }else{
            // With the flag on, the crop is rebuilt from orgBitmap using the last preset ratio, so
            // the file gets the original pixels. If the crop returns null, the whole original is
            // written instead.
            val size = CanvasUtils.changeRatio(orgBitmap.width, orgBitmap.height, currentCanvasWidth, currentCanvasHeight)
            lastTempBmp?.release()
            lastTempBmp = CropUtils.crop(orgBitmap, size)
            SaveUtils.getCropFile(requireContext()).let {
                if (lastTempBmp != null){
                    SaveUtils.convertBitmapToFile(lastTempBmp!!, it)
                }else{
                    SaveUtils.convertBitmapToFile(orgBitmap, it)
                }
                return it.absolutePath
            }
        }
    }

    /**
     * Frees the bitmaps before dismissing. After this, updateResult and getResult must not run,
     * because both read orgBitmap.
     */
    fun closeDialog(){
        release()
        dismiss()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSaveImgEnhanceFullScreenBinding {
        return DialogSaveImgEnhanceFullScreenBinding.inflate(inflater, container, false)
    }

    fun release() {
        orgBitmap.release()
        lastTempBmp?.release()
        maskBitmap.release()
    }

    companion object {
        private const val SHOW_SAVE_VIDEO = "SHOW_SAVE_VIDEO"
        /**
         * Stores the path under PATH_IMAGE_SAVE_V2, the key initView reads, along with the
         * save-video flag.
         */
        fun newInstance(orgPath: String, showSaveVideo: Boolean = true) : SaveDialogV2 {
            val args = Bundle()
            args.putString(PATH_IMAGE_SAVE_V2, orgPath)
            args.putBoolean(SHOW_SAVE_VIDEO, showSaveVideo)
            val fragment = SaveDialogV2()
            fragment.arguments = args
            return fragment
        }
        private const val PATH_IMAGE_SAVE_V2 = "PATH_IMAGE_SAVE_V2"
    }


}

/*
 * Shows a save preview for the edited image at imagePath, lets the user pick a canvas ratio, and
 * hands a result file path to an OnSaveActions listener. The constructor decodes the image and
 * shows it, watermarked for non-purchasers when the remote flag is on. It also wires canvas
 * selection to updateResult, which crops orgBitmap into lastTempBmp and refreshes the preview. The
 * save buttons call getResult, which writes a crop to a crop file or returns imagePath unchanged
 * when nothing was cropped. onSaveActions must be set before a button is tapped or no action is
 * delivered, and release frees all three bitmaps.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup

import com.zenrarix.Intro.canvas.CanvasAdapter
import com.zenrarix.Intro.canvas.CanvasUtils
import com.zenrarix.Intro.canvas.CropUtils
import com.zenrarix.Intro.canvas.OnItemCanvasSelect
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.SaveUtils
import com.zenrarix.aigenerate.popup.beGone
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSaveImgEnhanceBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.release

class SaveDialog(
    val mContext: Context,
    val imagePath: String,
    val isPurchase: Boolean,
    val versionEnhance: ItemVersionEnhance?,
    var isShowSaveVideo: Boolean = true
) : BaseDialog(mContext) {

    interface OnSaveActions {
        fun saveWithAds(resultImage: String)
        fun saveWithPurchase(resultImage: String)
        fun onSaveVideo(resultImage: String)
        fun onClickRemoveWaterMark()
    }

    val binding = DialogSaveImgEnhanceBinding.inflate(layoutInflater)
    /**
     * imagePath must decode to a bitmap, because a null from decodeFile fails this non-null
     * property when the dialog is built.
     */
    val orgBitmap: Bitmap = BitmapFactory.decodeFile(imagePath)
    var onSaveActions: OnSaveActions? = null
    /**
     * Holds the chosen canvas name in uppercase with spaces and colons turned into underscores, so
     * "Square 1:1" would become "SQUARE_1_1".
     */
    var canvasNameSelected: String = ""
    /**
     * Crop currently shown in the preview; while it is null no canvas was chosen, and getResult
     * returns imagePath unchanged.
     */
    var lastTempBmp: Bitmap? = null
    /**
     * Ratio of the last canvas picked from the list, which getResult reuses to re-crop a clean
     * copy from orgBitmap.
     */
    var currentCanvasWidth = 0f
    var currentCanvasHeight = 0f
    lateinit var maskBitmap: Bitmap

    init {
        val window = this.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)

        maskBitmap =
            BitmapFactory.decodeResource(mContext.resources, R.drawable.water_mark_v3)

        with(binding.result) {
            if (isPurchase) {
                Glide.with(this)
                    .load(imagePath)
                    .into(this)
            } else {
                // Decoded separately from orgBitmap, which stays the source that later crops read
                // from.
                var bitmapEditResult: Bitmap? =
                    BitmapFactory.decodeFile(imagePath)
                if (FirebaseRemote.showUiWaterMark) {
                    bitmapEditResult =
                        WaterMark.addWaterMark(
                            bitmapEditResult!!,
                            maskBitmap
                        )
                }
                Glide.with(this)
                    .load(bitmapEditResult)
                    .into(this)
            }
        }

        // Purchasers see no purchase, discard or ads-video options.
        if (isPurchase) {
            binding.llPurchase.visibility = View.GONE
            binding.tvDiscard.visibility = View.GONE
            binding.tvWatchAdsVideo.visibility = View.GONE
        }

        binding.canvas.init(object : OnItemCanvasSelect {
            override fun onItemCanvasSelected(position: Int, item: CanvasAdapter.CanvasInfo) {
                updateResult(item.wr.toFloat(), item.hr.toFloat())

                currentCanvasWidth = item.wr.toFloat()
                currentCanvasHeight = item.hr.toFloat()
                // A failure while building the name is swallowed, leaving canvasNameSelected at
                // its previous value.
                try {
                    val nameSelected =
                        mContext.getString(item.nameRes).replace(" ", "_")
                            .replace(":", "_").uppercase()
                    canvasNameSelected = nameSelected
                } catch (ex: Exception) {
                    //ignore
                }
            }

            override fun onCustomCanvas(wr: Float, hr: Float) {
                updateResult(wr, hr)
                canvasNameSelected = "CUSTOME"
            }
        })
        binding.ctnSavePhoto.setOnClickListener {
            TrackingEvent.init(mContext)
                .logEvent("preview_save_click")
            // getResult must run before closeDialog, because closeDialog releases orgBitmap and
            // lastTempBmp, which getResult reads.
            onSaveActions?.saveWithAds(getResult())
            closeDialog()
        }
        binding.llPurchase.setOnClickListener {
            TrackingEvent.init(mContext)
                .logEvent("preview_remove_ads_click")
            onSaveActions?.saveWithPurchase(getResult(true))
        }
        binding.waterMarkAds.setOnClickListener {
            onSaveActions?.onClickRemoveWaterMark()
        }


        binding.ctnSaveVideoN.beGone()
        binding.canvas.beGone()
    }

    private fun closeDialog() {
        release()
        dismiss()
    }

    private fun getResult(isWaitPurchase: Boolean = false): String {
        logD("getResult: $lastTempBmp $imagePath")
        // With the watermark flag off, the preview crop carries no watermark, so it is written out
        // as is.
        if (!FirebaseRemote.showUiWaterMark) {
            return if (lastTempBmp == null) {
                imagePath
            } else {
                val file = SaveUtils.getCropFile(context)
                SaveUtils.convertBitmapToFile(lastTempBmp!!, file)
                file.absolutePath
            }
        }
        if (lastTempBmp == null) {
            return imagePath
        }
        // Re-crop from the original so the saved file has no watermark
        val sizeDst = CanvasUtils.changeRatio(
            orgBitmap.width,
            orgBitmap.height,
            currentCanvasWidth,
            currentCanvasHeight
        )
        // The watermarked preview crop is freed and replaced by a crop of the same ratio taken
        // from orgBitmap.
        lastTempBmp?.release()
        lastTempBmp = CropUtils.crop(orgBitmap, sizeDst)

        val file = SaveUtils.getCropFile(mContext)
        // CropUtils.crop may return null, in which case the whole original is saved instead.
        if (lastTempBmp != null) {
            SaveUtils.convertBitmapToFile(lastTempBmp!!, file)
        } else {
            SaveUtils.convertBitmapToFile(orgBitmap, file)
        }

        return file.absolutePath
    }

    private fun updateResult(wr: Float, hr: Float) {
        val sizeDst =
            CanvasUtils.changeRatio(orgBitmap.width, orgBitmap.height, wr, hr)
        // The old crop is freed first, and lastTempBmp stays null until a new crop proves usable,
        // so a failed crop leaves no released bitmap behind.
        lastTempBmp?.release()
        lastTempBmp = null
        val tempBitmap = CropUtils.crop(orgBitmap, sizeDst)
        // Only non-purchasers with the remote flag on get a watermarked preview; getResult
        // re-crops from orgBitmap for that case.
        if (!isPurchase && FirebaseRemote.showUiWaterMark && tempBitmap != null) {
            WaterMark.addWaterMark(
                tempBitmap,
                maskBitmap
            )
        }

        // Only a live bitmap becomes lastTempBmp, so getResult never writes a recycled one.
        if (tempBitmap != null && !tempBitmap.isRecycled) {
            Glide.with(mContext).load(tempBitmap).into(binding.result)
            lastTempBmp = tempBitmap
        }
    }

    /**
     * After this, getResult and updateResult must not run, because both read orgBitmap.
     */
    fun release() {
        orgBitmap.release()
        lastTempBmp?.release()
        maskBitmap.release()
    }
}

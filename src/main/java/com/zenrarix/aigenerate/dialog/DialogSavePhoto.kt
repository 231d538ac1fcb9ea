/*
 * Shows a save dialog for the image at imagePath: it decodes the image once into orgBitmap and
 * shows a preview, watermarked unless isPurchase is set. Each canvas choice crops orgBitmap to the
 * chosen ratio into lastTempBmp, watermarks it when not purchased, and reloads the preview. On
 * save, getResult either returns the original path or writes a new crop file, and that path goes
 * to onSaveActions before closeDialog releases the bitmaps. The caller must set onSaveActions
 * after construction, or the buttons do nothing.
 */
package com.zenrarix.aigenerate.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.WindowManager
import com.zenrarix.Intro.canvas.CanvasAdapter
import com.zenrarix.Intro.canvas.CanvasUtils
import com.zenrarix.Intro.canvas.CropUtils
import com.zenrarix.Intro.canvas.OnItemCanvasSelect
import com.zenrarix.Intro.canvas.release
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.StatusWaterMark
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.SaveUtils
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.Intro.view.dialog.SaveDialog.OnSaveActions
import com.zenrarix.Intro.view.dialog.WaterMark
import com.zenrarix.aigenerate.popup.beGone
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSavePhotoAigenerateBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote

class DialogSavePhoto(
    val mContext: Context, val imagePath: String, val isPurchase: Boolean, val versionEnhance: ItemVersionEnhance
) : BaseDialog(mContext) {
    val binding = DialogSavePhotoAigenerateBinding.inflate(layoutInflater)
    val orgBitmap = BitmapFactory.decodeFile(imagePath)
    /**
     * Stays null until the first canvas pick, so getResult can tell a cropped result from the
     * untouched original.
     */
    var lastTempBmp: Bitmap? = null
    lateinit var maskBitmap: Bitmap
    /**
     * Holds "CUSTOME" for a custom ratio; otherwise it holds the canvas name in upper case with
     * spaces and colons turned into underscores, so "Post 4:5" becomes "POST_4_5".
     */
    var canvasNameSelected = ""

    // Writes the bitmap to save (cropped and/or watermarked as needed) and returns its path
    private fun getResult(isWaitPurchase: Boolean = false): String {
        logD("getResult: $lastTempBmp $imagePath")
        if (FirebaseRemote.showUiWaterMark) {
            if (lastTempBmp == null) {
                // With no crop, a new file is written only when all three watermark conditions
                // hold; otherwise the caller gets imagePath unchanged.
                return if (!isPurchase && versionEnhance.statusWaterMark != StatusWaterMark.REMOVE_WATER_MARK && !isWaitPurchase) {
                    val file = SaveUtils.getCropFile(mContext)
                    val mBitmap = WaterMark.addWaterMark(
                        orgBitmap, BitmapFactory.decodeResource(mContext.resources, R.drawable.water_mark_2)
                    )
                    SaveUtils.convertBitmapToFile(mBitmap, file)
                    file.absolutePath
                } else return imagePath
            } else {
                val file = SaveUtils.getCropFile(mContext)
                val mBitmap = if (versionEnhance.statusWaterMark != StatusWaterMark.REMOVE_WATER_MARK && !isPurchase && !isWaitPurchase) {
                    WaterMark.addWaterMark(
                        lastTempBmp!!, BitmapFactory.decodeResource(mContext.resources, R.drawable.water_mark_2)
                    )
                } else lastTempBmp!!
                SaveUtils.convertBitmapToFile(mBitmap, file)
                return file.absolutePath
            }
        } else {
            // With the remote flag off, no save-time watermark is added; only a crop causes a new
            // file to be written.
            if (lastTempBmp == null) return imagePath
            else {
                val file = SaveUtils.getCropFile(context)
                SaveUtils.convertBitmapToFile(lastTempBmp!!, file)
                return file.absolutePath
            }
        }
    }

    init {
        this.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        // The preview and crops use this overlay, while getResult uses the water_mark_2 drawable
        // at save time.
        maskBitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.img_aibi_save)
        with(binding.result) {
            if (isPurchase) {
                Glide.with(this).load(imagePath).into(this)
            } else Glide.with(this).load(WaterMark.addWaterMark(BitmapFactory.decodeFile(imagePath), maskBitmap)).into(this)
        }
        binding.canvas.init(object : OnItemCanvasSelect {
            override fun onCustomCanvas(wr: Float, hr: Float) {
                updateResult(wr, hr)
                canvasNameSelected = "CUSTOME"
            }

            override fun onItemCanvasSelected(position: Int, canvasInfo: CanvasAdapter.CanvasInfo) {
                updateResult(canvasInfo.wr.toFloat(), canvasInfo.hr.toFloat())
                try {
                    // If the name lookup fails, the exception is swallowed and the previous name
                    // is kept.
                    canvasNameSelected = mContext.getString(canvasInfo.nameRes).replace(" ", "_").replace(":", "_").uppercase()
                } catch (_: Exception) {
                }
            }

        })
        binding.llSavePhoto.setOnClickListener {
            // getResult must run before closeDialog, which releases the orgBitmap and lastTempBmp
            // that it reads.
            onSaveActions?.saveWithAds(getResult())
            closeDialog()
        }
        binding.llRemoveWTM.setOnClickListener {
            onSaveActions?.onClickRemoveWaterMark()
        }
        if (isPurchase) binding.llRemoveWTM.beGone()
        binding.watchAds.beGone()
    }

    /**
     * Its initializer runs after the init block, but the listeners read it only when clicked, so a
     * value set after construction is used.
     */
    var onSaveActions: OnSaveActions? = null

    private fun updateResult(wr: Float, hr: Float) {
        val rectCrop = CanvasUtils.changeRatio(orgBitmap.width, orgBitmap.height, wr, hr)
        // The previous crop is released before it is replaced, so only one crop stays in memory.
        lastTempBmp?.release()
        lastTempBmp = CropUtils.crop(orgBitmap, rectCrop)
        // If CropUtils.crop returns null, lastTempBmp stays null and the preview is not reloaded.
        if (!isPurchase) lastTempBmp = if (lastTempBmp != null) WaterMark.addWaterMark(lastTempBmp!!, maskBitmap)
        else null
        lastTempBmp?.let {
            Glide.with(mContext).load(it).into(binding.result)
        }
    }

    fun closeDialog() {
        release()
        dismiss()
    }

    /**
     * This only hides the button; isPurchase is unchanged, so previews and saves keep following
     * it.
     */
    fun invisibleWaterMark() {
        binding.llRemoveWTM.beGone()
    }

    /**
     * After this the bitmaps must not be cropped or saved again.
     */
    fun release() {
        orgBitmap.release()
        lastTempBmp?.release()
    }
}

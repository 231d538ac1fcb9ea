/*
 * Hosts the remove-object editor. It loads the image named by the "pathImage" extra into two
 * stacked MaskDrawingView layers inside main_rel, and the user paints a mask with the eraser or
 * restore tool while undo and redo counts come back through the view's ActionListener. The
 * advanced eraser button writes the image and a black-and-white mask to a per-session temp folder
 * and hands both to CallRemoveObjectApiThread; the answer returns through succesCut or errorCut.
 * Saving renders dv to a JPEG, opens one of two save dialogs, and the ad, purchase or direct route
 * ends in excuteDone, which opens ShareAibiActivity. The shared CheckOpenDialog.isOpen flag
 * decides in onResume and onStop whether app-open ads may resume.
 */
package com.zenrarix.remove_object

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.AibiActivity
import com.zenrarix.Intro.view.ShareAibiActivity
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.ConfirmExitDialog
import com.zenrarix.Intro.view.dialog.SaveDialog
import com.zenrarix.Intro.view.dialog.SaveDialogV2
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.config.AdsRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.FirebaseAnalyticUtils
import com.branovex.backgrounderaser.PreviewResultActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityEraseObjectBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.model.UploadImage
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.resizeWithLimit2
import com.branovex.backgrounderaser.utils.toFile
import com.branovex.backgrounderaser.utils.BitmapUtils
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlin.math.min

/**
 * View.OnClickListener is implemented only formally, since onClick(View) is empty; the controls
 * wired in mapping and onClick() each get their own lambda listener.
 */
class EraserObjectActivity : BaseActivity(), View.OnClickListener {
    /**
     * Source file path. init overwrites it from the "pathImage" extra and finishes the activity
     * when it ends up null or empty; rotateBitmap also reads it to find the EXIF rotation angle.
     */
    var pathImage: String? = ""
    private var isFeatureMode: Boolean = false

    private lateinit var main_rel: RelativeLayout
    var ivUndo: TextView? = null
    var ivRedo: TextView? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var lay_offset_seek: LinearLayout
    private lateinit var offset_seekbar: SeekBar
    private lateinit var radius_seekbar: SeekBar
    private lateinit var rel_seek_container: View
    private lateinit var ivBg: ImageView
    private lateinit var ivPreviewResult: ImageView
    private lateinit var ivChangeBackground: ImageView
    private lateinit var llMenuEraser: LinearLayout
    private lateinit var llMenuRestore: LinearLayout
    private lateinit var ivMenuEraser: ImageView
    private lateinit var ivMenuRestore: ImageView
    /**
     * Holds one of the tool codes below, or -1 until the posted import in init sets ERASER.
     * updateMenuController branches on it, and the menu click handlers return early when the
     * tapped tool is already current.
     */
    var currentTool: Int = -1
    /**
     * iconMenus and titleMenus are filled in mapping in the same order, eraser then restore;
     * updateItemMenuViewOnClick relies on index i of one list matching index i of the other.
     */
    private val iconMenus = arrayListOf<View>()
    private val titleMenus = arrayListOf<View>()
    private lateinit var tvMenuEraser: TextView
    private lateinit var tvMenuRestore: TextView
    private lateinit var tvMenuSmooth: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivDone: ImageView
    /**
     * Top drawing layer that receives touches and owns the mask. importImage creates a new
     * instance on each call, so it is uninitialized until the first posted import has run.
     */
    lateinit var dv: MaskDrawingView
    /**
     * Lower layer drawn beneath dv; it shows the image, or the bitmap passed to onImageChanged,
     * and copies dv's transforms through onScaled.
     */
    private lateinit var dv1: MaskDrawingView
    /**
     * Mutable copy of the latest fitted server result, kept apart from the bitmap handed to dv.
     */
    private var bmpAI: Bitmap? = null

    /**
     * Reward ad key chosen in initAdRewardSave and empty before that; showAdsRewardToSave and its
     * callbacks look up and clear the cached ad under this key.
     */
    var adsRewardSaving: String = ""
    private var uriIntent: Uri? = null
    /**
     * Tool codes stored in currentTool. CUTOUT matches no branch of updateMenuController, so for
     * it only the shared hide and show steps at the start of that method apply.
     */
    private val AUTO = 1
    val ERASER = 2
    private val RESTORE = 3
    private val SMOOTH = 4
    private val CUTOUT = 5
    /**
     * Toggled by ivChangeBackground; true shows the white checker behind the image and offers the
     * black one on the button.
     */
    private var isWhiteBg: Boolean = true
    /**
     * Per-session working folder under the app-private RemoveObject directory, named by its
     * creation time in milliseconds. It holds org.jpg and mask.jpg for the API call, and clearTemp
     * removes it in onDestroy.
     */
    var folderTemp: File? = null
    private lateinit var bannerAdHelper: BannerAdHelper
    /**
     * onDestroy calls TimeLimitUtils.removeTimeUsedRemoveObj only while this is false.
     */
    var isCallApi: Boolean = false

    /**
     * pathToSave comes from the save dialog callbacks and fileToSave from actionButtonSave;
     * excuteDone does nothing unless both are non-null.
     */
    private var pathToSave: String?=null
    private var fileToSave: File?=null
    /**
     * Set true when a save dialog opens; the older dialog's dismiss listener, billing errors and
     * billing cancel reset it.
     */
    private var isOpenDialogSave: Boolean = false
    /**
     * Maps seek progress to an offset centred on 300, e.g. progress 300 gives 0 and 500 gives 200.
     * Exceptions, such as dv not yet being initialized, are only printed.
     */
    var offsetSeekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    dv.setOffset(progress - 300)
                    dv.invalidate()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

    /**
     * Shared by both save dialogs. Each save route first stores the dialog's image path in
     * pathToSave, and each one requires a network connection; offline, it only shows a toast and
     * nothing is saved.
     */
    private val onSaveActions= object : SaveDialog.OnSaveActions{
        override fun onClickRemoveWaterMark() {
        }

        override fun saveWithAds(resultImage: String) {
            Log.d(TAG, "saveWithAds: tempPath:  $resultImage")
            TrackingEvent.logEvent("SAVE_CANVAS")

            TrackingEvent.logEvent("SAVE_CANVAS_WITH_${dialogConfirmSave?.canvasNameSelected}")

            pathToSave=resultImage
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this@EraserObjectActivity,
                    resources.getString(R.string.must_connect),
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                // The reward ad is shown only when remote config enables it and the user has not
                // purchased; otherwise the save completes at once.
                if (FirebaseRemote.isShowAdsReward&&!AppPurchase.getInstance().isPurchased) {
                    showAdsRewardToSave()
                }else{
                    // App-open ads are disabled before leaving, and excuteDone enables them again
                    // once it starts ShareAibiActivity.
                    AppOpenManager.getInstance().disableAppResume()
                    excuteDone()
                }
            }
        }

        // Sends the user to the subscription dialog. A later purchase goes through the listener
        // from actionWhenPurchase, which closes dialogs and hides the banner but does not call
        // excuteDone.
        override fun saveWithPurchase(resultImage: String) {
            TrackingEvent.logEvent("SAVE_CANVAS")
            TrackingEvent.logEvent("SAVE_CANVAS_WITH_${dialogConfirmSave?.canvasNameSelected}")

            pathToSave=resultImage


            TrackingEvent.logEvent("IAP_SHOW_AT_SAVE_RESULT")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this@EraserObjectActivity,
                    resources.getString(R.string.must_connect),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                showPurchaseDialog("_FROM_SAVE_RESULT")
            }
        }

        override fun onSaveVideo(resultImage: String) {
        }
    }
    var dialogConfirmSave: SaveDialog?=null
    var dialogConfirmSaveFullScreen: SaveDialogV2?=null
    /**
     * Renders dv into a new timestamped JPEG in filesDir/Remove_Object, then opens the full-screen
     * SaveDialogV2 when remote resultPreSave is "new", otherwise the older SaveDialog. Both
     * dialogs report back through onSaveActions.
     */
    private fun actionButtonSave(){
        isOpenDialogSave=true
        val isPurchased=AppPurchase.getInstance().isPurchased
        val directory = File(this.filesDir, "Remove_Object")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val newFileToSave =
            File(directory, "Remove_object_${System.currentTimeMillis()}.jpg")
        fileToSave=newFileToSave
        // The file must be written before either dialog is built, because both dialogs are handed
        // this path.
        dv.toFile(newFileToSave)
        if (FirebaseRemote.resultPreSave == "new") {
            dialogConfirmSaveFullScreen =
                SaveDialogV2.newInstance(fileToSave!!.absolutePath, false)
            dialogConfirmSaveFullScreen?.onSaveActions = onSaveActions
            dialogConfirmSaveFullScreen?.show(
                supportFragmentManager,
                SaveDialogV2::class.java.name
            )
            // Only the full-screen variant refreshes the banner, and only for non-purchasers while
            // banners are enabled.
            if (!AppPurchase.getInstance().isPurchased){
                if (FirebaseRemote.showAdsBanner){
                    reloadAdsBanner()
                }
            }


        } else {
            dialogConfirmSave = SaveDialog(
                this,
                fileToSave!!.absolutePath,
                isPurchased,
                null
            )
            dialogConfirmSave?.onSaveActions = onSaveActions
            // Only the older dialog resets isOpenDialogSave on dismiss.
            dialogConfirmSave?.setOnDismissListener {
                isOpenDialogSave = false
            }
            dialogConfirmSave?.show()
        }

    }
    /**
     * Registers this activity's purchase listener on the AppPurchase singleton; a completed
     * purchase and a failed or cancelled billing flow are both handled here.
     */
    private fun actionWhenPurchase(){
        AppPurchase.getInstance().setPurchaseListener(object:PurchaseListener{
            override fun onProductPurchased(orderId: String, originalJson: String){
                Log.i(
                    AibiActivity::class.java.name,
                    "PurchaseListioner onProductPurchased"
                )
                // On a purchase it clears the open-dialog flag, re-enables app-open ads, publishes
                // a Purchase event on RxBus, closes any purchase or save dialog still showing and
                // hides the banner area.
                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()
                dialogConfirmSave?.dismiss()
                Log.i("AibiActivity", "onProductPurchased:")
                RxBus.publish(RxBusEvent.Purchase(true))
                if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing)) {
                    // The inner dialogSub and the fragment's own dialog are checked separately;
                    // dismissInApp runs only while the fragment dialog is showing and not being
                    // removed.
                    if (inAppPurchaseDialog4!!.dialogSub.isShowing)
                        inAppPurchaseDialog4!!.dialogSub.dismiss()
                    if (inAppPurchaseDialog4!!.dialog != null &&
                        inAppPurchaseDialog4!!.dialog!!.isShowing &&
                        !inAppPurchaseDialog4!!.isRemoving
                    ) {
                        inAppPurchaseDialog4!!.dismissInApp()
                    }

                }
                if (dialogConfirmSaveFullScreen != null && (!isDestroyed || !isFinishing)) {

                    if (dialogConfirmSaveFullScreen!!.dialog != null &&
                        dialogConfirmSaveFullScreen!!.dialog!!.isShowing &&
                        !dialogConfirmSaveFullScreen!!.isRemoving
                    ) {
                        dialogConfirmSaveFullScreen!!.dismiss()
                    }

                }
                binding.lineSpace.beGone()
                binding.frBanner.beGone()
            }

            // Billing errors and cancellation only clear isOpenDialogSave.
            override fun displayErrorMessage(message: String){
                isOpenDialogSave=false
            }

            override fun onUserCancelBilling(){
                isOpenDialogSave=false
            }

        })
    }
    /**
     * Writes the current result bitmap to org.jpg and the mask from createBlackWhiteMash to
     * mask.jpg in folderTemp, then starts CallRemoveObjectApiThread with both files and the URL.
     * url must be non-null for the !! below; the tv_eraser handler returns early on a null or
     * empty link before calling this.
     */
    private fun callRemoveObjectApi(url: String?) {
        TrackingEvent.init(this).logEvent("REMOVE_OBJECT_ACTIVITY_GO")
        val fileOrg = File(folderTemp, "org.jpg")
        val fileMask = File(folderTemp, "mask.jpg")
        val original = dv.resultBmp
        original.toFile(fileOrg.absolutePath, Bitmap.CompressFormat.JPEG)
        val maskBmp = dv.createBlackWhiteMash()
        maskBmp.toFile(fileMask.absolutePath, Bitmap.CompressFormat.JPEG)
        val fileBody: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), fileOrg)
        val mashBody: RequestBody = RequestBody.create("*/*".toMediaTypeOrNull(), fileMask)
        MultipartBody.Builder().apply {
            addFormDataPart("mask", fileMask.name, mashBody)
            addFormDataPart("img", fileOrg.name, fileBody)
        }

        // showLoading makes the window untouchable until CallRemoveObjectApiThread calls
        // hideLoading on the UI thread.
        showLoading()
        CallRemoveObjectApiThread(fileOrg, fileMask, url!!, this).start()
    }

    /**
     * Children are deleted first because File.delete does not remove a non-empty directory; only
     * direct children are removed, with no recursion into subfolders.
     */
    private fun clearTemp() {
        if (folderTemp != null) {
            if (folderTemp!!.exists()) {
                val childs = folderTemp!!.listFiles()
                if (childs != null) for (child in childs) {
                    child.delete()
                }
            }
            folderTemp!!.delete()
        }
    }

    /**
     * Compresses to PNG in memory, then writes the bytes to out. PNG is lossless, so the quality
     * of 100 has no effect. Because createNewFile runs first, a failure later in the method can
     * leave an empty file; the failure is only logged.
     */
    fun convertBitmapToFile(bmp: Bitmap, out: File) {
        try {
            if (!out.exists()) out.createNewFile()
            val bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val fos = FileOutputStream(out)
            fos.use { it.write(bos.toByteArray()) }
            bos.close()
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "convertBitmapToFile: ${e.message}", e)
        }
    }

    /**
     * Selected for the RESTORE tool: it puts dv in REDRAW mode with touch enabled.
     */
    private fun doRestore() {
        dv.enableTouchClear(true)
        dv.setMODE(MaskDrawingView.REDRAW)
        dv.invalidate()
    }

    /**
     * Failure path for the API call. It unlocks the window, returns to the eraser tool and shows
     * the not-detected toast; the image on screen is not changed.
     */
    private fun errorCut(mess: String) {
        Log.d(TAG, "errorCut: $mess")
        hideLoading()
        excuteEraser()
        currentTool = ERASER
        updateMenuController()
        Toast.makeText(this, this.getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show()
    }

    /**
     * Final step of each save route. It does nothing once the activity is finishing or destroyed,
     * or while either path is missing, so after finish() has run, later ad callbacks that call it
     * again have no effect.
     */
    private fun excuteDone() {
        if (!isDestroyed && !isFinishing && fileToSave!=null && pathToSave!=null){

        FirebaseAnalyticUtils.getInstance().eventOnSave()
        val intent = Intent(this, ShareAibiActivity::class.java)
        // ShareAibiActivity receives the dialog's image path, pathToSave, rather than fileToSave.
        intent.putExtra("path", pathToSave)
        startActivity(intent)
        TrackingEvent.init(this).logEvent("user_complete_save_photo")
        AppOpenManager.getInstance().enableAppResume()
        finish()
        }
    }

    /**
     * Puts dv in ERASE mode with touch on. Callers that then run updateMenuController with
     * currentTool ERASER leave dv in MASK mode instead.
     */
    private fun excuteEraser() {
        dv.enableTouchClear(true)
        dv.setMODE(MaskDrawingView.ERASE)
        dv.invalidate()
    }


    /**
     * Binds the views, then posts the import instead of calling it directly. rotateBitmap sizes
     * the image from main_rel's measured width and height, which are zero before layout.
     */
    private fun init() {
        mapping()
        hideLoading()
        if (intent.getStringExtra("pathImage") != null) pathImage = intent.getStringExtra("pathImage")
        if (pathImage != null && pathImage!!.isNotEmpty()) {
            uriIntent = Uri.fromFile(File(pathImage))
            main_rel.postDelayed({
                importImage(uriIntent, null, false)
                currentTool = ERASER
                updateMenuController()
            }, 0)

            // Listeners are wired before the posted import has created dv, so the handlers that
            // touch dv depend on it existing by the time the user taps.
            onClick()
        } else {
            // Without a usable path, the activity finishes and shows the not-detected toast.
            finish()
            Toast.makeText(this, getText(R.string.is_not_detect), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on every onResume. For non-purchasers it picks one of two remote reward keys by an A/B
     * flag and preloads that ad; the !! throws if the chosen remote value is null. The log line
     * reads the key before it is reassigned, so on the first call it logs the lookup for an empty
     * key.
     */
    private fun initAdRewardSave() {
        Log.e(TAG, "initAdRewardSave : rewardAD ${AdsManager.getAdsReward(adsRewardSaving)}")
        if (!AppPurchase.getInstance().isPurchased) {
            adsRewardSaving = if (FirebaseRemote.getAbTestingAdsReward1_or_2()){
                AdsRemote.getRewardAfter()!!
            }else{
                AdsRemote.getRewards()!!
            }
            AdsManager.loadReward(this, adsRewardSaving )
        }
    }
    private fun initAdRewardWaterMark() {
    }

    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null
    /**
     * Shows the banner when isAllowToToShowAds permits it; otherwise it hides both the banner
     * frame and its spacer line.
     */
    private fun initAdsBanner() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner))
            initElrinoBanner(this)
        else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }

    }

    /**
     * Passes this activity for both of the first two helper arguments, attaches the helper to
     * frBanner and requests the first ad; reloadAdsBanner later reuses this helper.
     */
    private fun initElrinoBanner(activity: EraserObjectActivity) {
        bannerAdHelper = BannerAdHelper(
            activity, activity,
            BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                true, true
            )
        )
        bannerAdHelper.setBannerContentView(
            binding.frBanner
        )
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }
    /**
     * getDir creates the RemoveObject directory when needed; mkdirs then creates this session's
     * timestamped subfolder.
     */
    private fun initFolderTemp(){
        folderTemp = File(getDir("RemoveObject", MODE_PRIVATE), "" + System.currentTimeMillis())
        folderTemp = File(getDir("RemoveObject", MODE_PRIVATE), "" + System.currentTimeMillis())
        if (!folderTemp!!.exists()) folderTemp!!.mkdirs()
    }
    /**
     * Looks up the views, installs the radius, background-toggle, preview and advanced-eraser
     * listeners, and rebuilds both menu lists from scratch.
     */
    private fun mapping() {
        rel_seek_container = findViewById(R.id.rel_seek_container)
        ivUndo = findViewById(R.id.ivUndo)
        ivRedo = findViewById(R.id.ivRedo)
        lay_offset_seek = findViewById(R.id.lay_offset_seek)
        main_rel = findViewById(R.id.main_rel)
        progressBar = findViewById<ProgressBar>(R.id.pbLoadingPhotoAi)
        ivMenuEraser = findViewById(R.id.ivMenuEraser)
        ivMenuRestore = findViewById(R.id.ivMenuRestore)
        iconMenus.clear()
        iconMenus.add(ivMenuEraser)
        iconMenus.add(ivMenuRestore)

        tvMenuEraser = findViewById(R.id.tvMenuEraser)
        tvMenuRestore = findViewById(R.id.tvMenuRestore)
        titleMenus.clear()
        titleMenus.add(tvMenuEraser)
        titleMenus.add(tvMenuRestore)
        ivBack = findViewById(R.id.ivBack)
        ivDone = findViewById(R.id.ivDone)
        llMenuEraser = findViewById(R.id.llMenuEraser)
        llMenuRestore = findViewById(R.id.llMenuRestore)
        offset_seekbar = findViewById(R.id.offset_seekbar)
        radius_seekbar = findViewById(R.id.radius_seekbar)
        radius_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Brush radius is progress plus 10, so the default progress of 18 set in
                // importImage gives a radius of 28.
                dv.setRadius(progress + 10)
                dv.invalidate()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                TrackingEvent.init(ivDone.context).logEvent("REMOVE_OBJECT_ACTIVITY_RADIUS")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        ivBg = findViewById(R.id.ivBg)
        ivChangeBackground = findViewById(R.id.ivChangeBackground)
        // Each tap flips isWhiteBg, shows the chosen checker behind the image and puts the
        // opposite one on the button.
        ivChangeBackground.setOnClickListener {
            isWhiteBg = !isWhiteBg
            if (isWhiteBg) {
                ivBg.setImageResource(R.drawable.bg_caro_white)
                ivChangeBackground.setImageResource(R.drawable.ic_bg_caro_black)
            } else {
                ivBg.setImageResource(R.drawable.bg_caro_black)
                ivChangeBackground.setImageResource(R.drawable.ic_bg_caro_white)
            }
        }
        ivPreviewResult = findViewById(R.id.ivPreviewResult)
        ivPreviewResult.setOnClickListener { showPreviewResultActivity() }
        findViewById<View>(R.id.tv_eraser).setOnClickListener {
            Log.d(
                TAG,
                "LC: mapping: " + StorageCommon.getInstance().linkRemoveObject
            )
            // The advanced eraser does nothing while StorageCommon holds no endpoint link.
            if (StorageCommon.getInstance().linkRemoveObject.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val linkRemoveObject = StorageCommon.getInstance().linkRemoveObject
            callRemoveObjectApi(linkRemoveObject)
            TrackingEvent.init(this).logEvent("OPTION_6_REMOVE_OBJECT_ADVANTAGE_SERVICE")
        }
        // Marked selected so that any selector drawable on it shows its selected state.
        findViewById<View>(R.id.tv_eraser).isSelected = true
    }

    private fun onClick() {
        ivUndo!!.setOnClickListener {
            TrackingEvent.init(ivUndo!!.context).logEvent("REMOVE_OBJECT_ACTIVITY_UNDO")
            // A non-cancelable progress dialog covers the undo; UndoChangeRunnable runs on a
            // worker thread and receives the dialog.
            val progress = ProgressDialog.show(
                this,
                "",
                this.getString(R.string.undoing) + "...", true
            )
            progress.setCancelable(false)
            Thread(UndoChangeRunnable(this, progress)).start()
        }
        // Redo starts disabled; onActionChanged enables it once a redo step exists.
        ivRedo!!.isEnabled = false
        ivRedo!!.setOnClickListener {
            val progress = ProgressDialog.show(
                this,
                "",
                this.getString(R.string.redoing) + "...", true
            )
            progress.setCancelable(false)
            // The redo itself runs on the UI thread while this worker sleeps 500 ms before
            // dismissing the dialog, so the dialog stays up for about half a second.
            Thread {
                try {
                    runOnUiThread(RedoChangeRunnable(this))
                    Thread.sleep(500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                progress.dismiss()
            }.start()
        }
        ivRedo!!.isEnabled = false
        llMenuEraser.setOnClickListener {
            // A tap on the current tool is ignored, so the tracking event and the mode reset
            // happen only on a real switch.
            if (currentTool == ERASER) return@setOnClickListener
            currentTool = ERASER
            TrackingEvent.init(ivDone.context).logEvent("REMOVE_OBJECT_ACTIVITY_REMOVE")
            updateMenuController()
        }
        llMenuRestore.setOnClickListener {
            if (currentTool == RESTORE) return@setOnClickListener
            currentTool = RESTORE
            TrackingEvent.init(ivDone.context).logEvent("REMOVE_OBJECT_ACTIVITY_ERASE")
            updateMenuController()
        }

        ivBack.setOnClickListener{
            TrackingEvent.init(ivDone.context).logEvent("REMOVE_OBJECT_ACTIVITY_BACK")
            onBackPressed()
        }
        ivDone.setOnClickListener {
                TrackingEvent.init(ivDone.context).logEvent("REMOVE_OBJECT_ACTIVITY_SAVE")

                actionButtonSave()

        }
    }
    /**
     * Requests a new ad on the helper built in initElrinoBanner.
     */
    private fun reloadAdsBanner(){
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    // Applies the EXIF rotation, then scales the image into a square as wide as the drawing container,
    // or as high where the container is shorter, so the view shows it unscaled
    private fun rotateBitmap(b: Bitmap): Bitmap? {
        val b1 = ExifUtils.rotateBitmap(b, ExifUtils.getRotationAngle(pathImage))
        // A ratio above 1 means landscape, e.g. 4000x3000 gives 1.333; the shorter side of
        // main_rel sets the size, e.g. 1080 for a 1080x1500 container.
        val ratio = b1.width.toFloat() / b1.height
        val side = min(main_rel.width, main_rel.height).toFloat()
        val finalBitmap: Bitmap?
        if (b1.width > b1.height) {
            finalBitmap =
                BitmapUtils.getResizedBitmap(b1, side / ratio, side)
        } else {
            finalBitmap =
                BitmapUtils.getResizedBitmap(b1, side, side * ratio)
        }
        return finalBitmap
    }

    // Scales an already upright image into the same square as rotateBitmap, without any EXIF rotation
    private fun fitBitmap(b1: Bitmap): Bitmap? {
        val ratio = b1.width.toFloat() / b1.height
        val side = min(main_rel.width, main_rel.height).toFloat()
        return if (b1.width > b1.height) {
            BitmapUtils.getResizedBitmap(b1, side / ratio, side)
        } else {
            BitmapUtils.getResizedBitmap(b1, side, side * ratio)
        }
    }

    /**
     * Tints tvS with the main colour and the other five with grey, marking tvS as the chosen
     * option.
     */
    private fun setBackgroundItemSmooth(
        tvS: TextView, tv1: TextView,
        tv2: TextView, tv3: TextView,
        tv4: TextView, tv5: TextView

    ) {

        tvS.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.main_color))
        tv1.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey))
        tv2.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey))
        tv3.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey))
        tv4.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey))
        tv5.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.grey))

    }
    // Show Ads Reward

    private fun showAdsRewardToSave() {
        // Marks a dialog as open and keeps app-open ads disabled while the reward ad is up.
        // Closing the ad, failing to show it and onNextAction all finish the save through
        // excuteDone and clear the cached ad; earning the reward on its own does not. With no
        // cached ad under adsRewardSaving, the save completes immediately.
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val rewardSaving = AdsManager.getAdsReward(adsRewardSaving )
        Log.i(
            TAG,
            "-Not ready-----> rewardSaving $rewardSaving"
        )
        if (rewardSaving != null) {
            // isReady is only logged; forceShowRewardAd is called whether or not the ad reports
            // ready.
            val isReady = rewardSaving.isReady
            Log.i(
                TAG,
                "-Not ready-----> rewardSaving " + rewardSaving + "==========> + isReady" + isReady
            )

            AperoAd.getInstance()
                .forceShowRewardAd(this, rewardSaving, object : AperoAdCallback() {

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.e(TAG, "ads reward saving - onAdClosed: " )
                    AppOpenManager.getInstance().disableAppResume()
                    excuteDone()
                    CheckOpenDialog.isOpen = false
                    AdsManager.clearAdsReward(adsRewardSaving)
                }

                // A load failure is only logged here.
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "ads reward saving - onAdFailedToLoad: " )

                }



                override fun onAdFailedToShow(adError: ApAdError?) {
                    super.onAdFailedToShow(adError)
                    Log.e(TAG, "ads reward saving - onAdClosed: " )
                    AppOpenManager.getInstance().disableAppResume()
                    excuteDone()
                    CheckOpenDialog.isOpen = false
                    AdsManager.clearAdsReward(adsRewardSaving)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e(TAG, "ads reward saving - onAdLoaded: " )

                }

                override fun onNextAction() {
                    super.onNextAction()
                    Log.e(TAG, "ads reward saving - onNextAction: " )
                    AppOpenManager.getInstance().disableAppResume()
                    excuteDone()
                    CheckOpenDialog.isOpen = false
                    AdsManager.clearAdsReward(adsRewardSaving)
                }

                // isOpen stays true, so onStop keeps app-open ads disabled until a closing
                // callback clears the flag.
                override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                    super.onUserEarnedReward(rewardItem)
                    Log.e(TAG, "ads reward saving - onUserEarnedReward: " )
                    AppOpenManager.getInstance().disableAppResume()
                    CheckOpenDialog.isOpen=true
                }
            })

        } else {
            CheckOpenDialog.isOpen = false
            excuteDone()
        }
    }

    /**
     * Sends the result as PNG bytes in the "BitmapImage" extra. Images wider than 500 px are first
     * scaled to a width of 500 with the same aspect, e.g. 1000x800 becomes 500x400, which keeps
     * the extra smaller.
     */
    private fun showPreviewResultActivity() {
        var bitmap: Bitmap? = null
        var output = ByteArrayOutputStream();
        if (dv.finalBitmap.width > 500) {
            bitmap = Bitmap.createScaledBitmap(dv.finalBitmap,
                500, ((dv.finalBitmap.height * 500) / dv.finalBitmap.width), false);
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
        } else {
            dv.finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        val intent = Intent(this, PreviewResultActivity::class.java)
        intent.putExtra("BitmapImage", output.toByteArray())

        startActivity(intent)
        // Only the scaled copy is recycled; dv.finalBitmap still belongs to the view.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Opens InAppPurchaseDialog4 tagged with clickAt, refreshing the banner first for
     * non-purchasers. Continue starts a subscription only when online, and the outcome arrives
     * through the listener from actionWhenPurchase.
     */
    private fun showPurchaseDialog(clickAt:String) {
        if (!AppPurchase.getInstance().isPurchased){
            if (FirebaseRemote.showAdsBanner){
                reloadAdsBanner()
            }
        }
        CheckOpenDialog.isOpen = true
        AppOpenManager.getInstance().disableAppResume()
        Log.i(TAG, "showPurchaseDialog  - " + FirebaseRemote.getAbTestingSubScreen())
            inAppPurchaseDialog4 =
                InAppPurchaseDialog4(clickAt)

        inAppPurchaseDialog4?.iInappPurchaseListener = object : InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(
                        this@EraserObjectActivity,
                        resources.getString(R.string.must_connect),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                AppOpenManager.getInstance().disableAppResume()
                CheckOpenDialog.isOpen = true
                AppPurchase.getInstance()
                    .subscribe(this@EraserObjectActivity, packageSelect)
                TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
            }

            override fun onDismissInapp() {
                // Dismissal clears isOpen so onResume and onStop may re-enable app-open ads.
                CheckOpenDialog.isOpen = false
            }

        }

        inAppPurchaseDialog4?.show(
            this.supportFragmentManager,
            "INAPP_PURCHASE_DIALOG"
        )
    }

    /**
     * The server image is Base64-decoded, then fitted by fitBitmap like an imported image, without
     * a second EXIF rotation. The result must decode, or the !! throws.
     */
    private fun succesCut(resultMang: UploadImage) {

        Log.d(TAG, "succesCut: image : ")
        val decodedString = Base64.decode(resultMang.image, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        var bmpAiFitted = fitBitmap(decodedBitmap)!!
        // bmpAI keeps its own mutable copy, while dv receives bmpAiFitted itself.
        bmpAI = bmpAiFitted.copy(bmpAiFitted.config, true)
        dv.setAutoRemovedBG(bmpAiFitted, true)

        // The same unlock and return-to-eraser sequence as errorCut follows, without the toast.
        hideLoading()
        excuteEraser()
        currentTool = ERASER
        updateMenuController()
    }

    /**
     * Matches the view against titleMenus by identity. The matching index gets the highlight
     * colour on both icon and title, and every other entry is reset to white_80, so a view missing
     * from the list leaves all entries reset.
     */
    private fun updateItemMenuViewOnClick(view: TextView) {
        val size = titleMenus.size
        for (i in 0 until size) {
            val tv = titleMenus[i]
            if (view === tv) {
                val highligh =
                    ContextCompat.getColor(
                        this,
                        R.color.selected_color_eraser
                    )
                (iconMenus[i] as ImageView).setColorFilter(highligh)
                (titleMenus[i] as TextView).setTextColor(highligh)
            } else {
                (iconMenus[i] as ImageView).clearColorFilter()
                (titleMenus[i] as TextView).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_80
                    )
                )
            }
        }
    }

    /**
     * Applies currentTool to the views. The background toggle and preview are hidden and dv is
     * shown first; then AUTO shows only dv1, ERASER sets MASK mode, RESTORE goes through
     * doRestore, and SMOOTH hides the seek bars and dv1.
     */
    fun updateMenuController() {
        ivChangeBackground.visibility = View.GONE
        ivPreviewResult.visibility = View.GONE
        dv.visibility = View.VISIBLE
        if (currentTool == AUTO) {
            dv.visibility = View.GONE
            dv1.visibility = View.VISIBLE
        } else if (currentTool == ERASER) {
            rel_seek_container.visibility = View.VISIBLE
            updateItemMenuViewOnClick(tvMenuEraser)
            dv.setMODE(MaskDrawingView.MASK)
            dv.enableTouchClear(true)
            dv.invalidate()
            dv1.visibility = View.VISIBLE
        } else if (currentTool == RESTORE) {
            rel_seek_container.visibility = View.VISIBLE
            dv1.visibility = View.VISIBLE
            updateItemMenuViewOnClick(tvMenuRestore)
            doRestore()
        } else if (currentTool == SMOOTH) {
            rel_seek_container.visibility = View.GONE
            dv.setMODE(MaskDrawingView.SMOOTH)
            dv1.visibility = View.GONE
            updateItemMenuViewOnClick(tvMenuSmooth)
        }
    }

    /**
     * Creates a canvas the size of b, applies a faint blue fill (alpha 4), then covers it with
     * blue paint at alpha 80, then draws b with that same paint, so b appears at about 80/255
     * opacity over the tint.
     */
    fun getGreenLayerBitmap(b: Bitmap): Bitmap {
        val bmpMask = Bitmap.createBitmap(b.width, b.height, b.config)
        val maskCanvas = Canvas(bmpMask)
        val roughBitmapPaint = Paint()
        roughBitmapPaint.color = Color.BLUE
        roughBitmapPaint.alpha = 80
        maskCanvas.drawARGB(4, 0, 0, 255)
        maskCanvas.drawPaint(roughBitmapPaint)
        maskCanvas.drawBitmap(b, 0f, 0f, roughBitmapPaint)
        return bmpMask
    }

    /**
     * Counterpart to showLoading. INVISIBLE keeps the spinner's layout space, and clearing
     * FLAG_NOT_TOUCHABLE lets the window take touches again.
     */
    fun hideLoading() {
        progressBar.visibility = View.INVISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Builds new dv and dv1 views on every call, and removeAllViews drops the earlier ones
     * together with their listeners. isRemoved chooses bitmapResult over decoding uri. An
     * IOException or a null bitmap returns with the new views created but never attached.
     */
    fun importImage(uri: Uri?, bitmapResult: Bitmap?, isRemoved: Boolean) {
        dv = MaskDrawingView(this)
        dv1 = MaskDrawingView(this)
        var bmp: Bitmap? = null
        if (isRemoved) {
            bmp = bitmapResult
        } else {
            try {
                bmp = ImageUtils.getResampleImageBitmap(uri, this)
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }

        if (bmp == null) return
        // The image is rotated and fitted by rotateBitmap, then capped by resizeWithLimit2(1024);
        // dv.orgBit keeps a mutable ARGB_8888 copy of the capped bitmap.
        bmp = rotateBitmap(bmp)!!
        val bmpResize = bmp.resizeWithLimit2(1024)
        dv.orgBit = bmpResize.copy(Bitmap.Config.ARGB_8888, true)
        dv.setImageBitmap(bmpResize)
        dv1.setImageBitmap(bmpResize)
        dv.enableTouchClear(false)
        dv.setMODE(MaskDrawingView.NONE)
        dv.invalidate()
        offset_seekbar.progress = 500
        radius_seekbar.progress = 18
        val layRoot = findViewById<RelativeLayout>(R.id.main_rel_parent)
        val params = layRoot.layoutParams as ConstraintLayout.LayoutParams
        main_rel.removeAllViews()
        main_rel.scaleX = 1f
        main_rel.scaleY = 1f
        // dv1 is added first so that dv draws on top and receives the touches.
        main_rel.addView(dv1)
        main_rel.addView(dv)
        layRoot.layoutParams = params
        dv1.setMODE(MaskDrawingView.NONE)
        dv1.enableTouchClear(false)
        dv.invalidate()
        dv.setActionListener(object : MaskDrawingView.ActionListener {
            override fun onActionCompleted(index: Int) {
                // Action index 5 in LASSO mode turns off inside cut.
                if (index == 5) {
                    if (dv.getMODE() == MaskDrawingView.LASSO) {
                        Log.i("Drawingview", "action compleled : " + index)



                        dv.enableInsideCut(false)


                        dv.invalidate()
                    }
                }
            }

            // Each transform of dv is mirrored onto dv1 so that the two layers stay aligned.
            override fun onScaled(info: MaskDrawingView.TransformInfo) {

                dv1.move(dv1, info)
            }

            override fun onImageChanged(aiBitmap: Bitmap) {
                dv1.setImageBitmap(aiBitmap)
            }

            override fun onActionChanged(
                changeIdx: Int,
                changeSize: Int
            ) {
                Log.i(
                    "DrawinView",
                    "onChanged Change Size $changeIdx, total: $changeSize"
                )
                // changeIdx is zero-based, so the undo count is changeIdx + 1 and the redo count
                // is the steps after it. For example, changeIdx 2 with changeSize 5 gives 3 undo
                // and 2 redo, and changeIdx -1 gives 0 undo.
                val imgUndo = changeIdx + 1
                val imgRedo = changeSize - 1 - changeIdx
                ivUndo!!.text = "" + imgUndo
                ivRedo!!.text = "" + imgRedo
                if (imgUndo > 0) {
                    ivUndo!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_undo_new,
                        0,
                        0
                    )
                    ivUndo!!.isEnabled = true
                } else {
                    ivUndo!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_disable_undo,
                        0,
                        0
                    )
                    ivUndo!!.isEnabled = false
                }
                if (imgRedo > 0) {
                    ivRedo!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_redo_new,
                        0,
                        0
                    )
                    ivRedo!!.isEnabled = true
                } else {
                    ivRedo!!.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_disable_redo,
                        0,
                        0
                    )
                    ivRedo!!.isEnabled = false
                }
            }
        })
        // Final setup: dv at alpha 150 so the image below shows through, zero offset, and MASK
        // mode with touch on.
        dv.setImageAlpha(150)
        dv.setOffset(0)
        dv.setMODE(MaskDrawingView.MASK)
        dv.enableTouchClear(true)
        dv.invalidate()
        bmp.recycle()


        }

    /**
     * Back first closes a showing purchase dialog, then a showing full-screen save dialog, and
     * only when neither is open asks for exit confirmation. On confirm, a launch from the landing
     * flow starts MainActivityV2 as a new, cleared task instead of just finishing.
     */
    override fun onBackPressed() {
        if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing)) {
            if (inAppPurchaseDialog4!!.dialog != null &&
                inAppPurchaseDialog4!!.dialog!!.isShowing &&
                !inAppPurchaseDialog4!!.isRemoving
            ) {
                inAppPurchaseDialog4!!.dismissInApp()
                return
            }
        }
        if (dialogConfirmSaveFullScreen != null && (!isDestroyed || !isFinishing)) {

            if (dialogConfirmSaveFullScreen!!.dialog != null &&
                dialogConfirmSaveFullScreen!!.dialog!!.isShowing &&
                !dialogConfirmSaveFullScreen!!.isRemoving
            ) {
                dialogConfirmSaveFullScreen!!.dismiss()
                return
            }
        }
        ConfirmExitDialog(this) { isConfirm ->
            if (isConfirm) {
                if (isFromlanding) {
                    val intent = Intent(this, MainActivityV2::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }.show()

    }

    /**
     * Removes the temp folder before the activity goes away.
     */
    override fun onDestroy() {
        clearTemp();
        if (!isCallApi) {
            TimeLimitUtils.removeTimeUsedRemoveObj()
        }
        super.onDestroy()
    }

    override fun onClick(v: View){
    }

    /**
     * succesCut and errorCut both call hideLoading, which lifts this touch block.
     */
    fun showLoading() {
        progressBar.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
    private lateinit var binding: ActivityEraseObjectBinding

    private var isFromlanding: Boolean = false
    /**
     * initFolderTemp runs before init so that folderTemp exists before any API call. isFromlanding
     * is read after init, which is enough because only onBackPressed uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEraseObjectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TrackingEvent.init(this).logEvent("RETOUCH_OPEN")
        initFolderTemp()
        init()
        if (intent.getStringExtra("mode") != null && intent.getStringExtra("mode") == "feature") {
            isFeatureMode = true
        }
        isFromlanding = intent.getBooleanExtra("fromLanding", false)
        actionWhenPurchase()
        initAdsBanner()
    }
    /**
     * Re-enables app-open ads only when no dialog has flagged itself open, and reloads the reward
     * ad on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (!CheckOpenDialog.isOpen) {
            AppOpenManager.getInstance().enableAppResume()
        }
        initAdRewardSave()
        initAdRewardWaterMark()
    }

    /**
     * Mirrors onResume when the activity stops: the open-dialog flag decides whether app-open ads
     * stay disabled.
     */
    override fun onStop() {
        super.onStop()
        if (CheckOpenDialog.isOpen) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    companion object {
    const val KEY_CROP_IMAGE = "KEY_CROP_IMAGE"
        private const val TAG = "EraserActivityNew"
        var bitmapResult: Bitmap? = null
        /**
         * Computes a 1080 px target for the longer side and the shorter side from the aspect
         * ratio, e.g. 2160x1080 gives ratio 2 and 540, and passes both to getResizedBitmap. The
         * PNG is Base64-encoded with DEFAULT flags, which insert line breaks; if resizing returns
         * null, the original bitmap is encoded instead.
         */
        fun getImageBase64(bm: Bitmap): String {
            var bmp: Bitmap? = null
            var ratio = 0f
            if (bm.width > bm.height) {
                ratio = bm.width.toFloat() / bm.height.toFloat()
                var widSize = 1080f
                var heiSize = widSize / ratio
                bmp = BitmapUtils.getResizedBitmap(bm, heiSize, widSize)
            } else {
                ratio = bm.height.toFloat() / bm.width.toFloat()
                var heiSize = 1080f
                var widSize = heiSize / ratio
                bmp = BitmapUtils.getResizedBitmap(bm, heiSize, widSize)
            }

            val baos = ByteArrayOutputStream()
            if (bmp != null) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            } else {
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            }

            return android.util.Base64.encodeToString(baos.toByteArray(), android.util.Base64.DEFAULT)
        }

        /**
         * Drops everything up to the first comma, such as a data-URI header; with no comma,
         * indexOf returns -1 and the whole string is decoded. Flag 0 equals Base64.DEFAULT.
         */
        fun convert(base64Str: String): Bitmap {
            val decodedBytes =
                Base64.decode(
                    base64Str.substring(base64Str.indexOf(",") +
                            1), 0
                )
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
    }
}

/*
 * Lets the user fill the image slots of a chosen Lottie animation template with their own photo
 * and sample pictures, swap any slot for another photo, and export the result as an MP4 before
 * moving to the share screen. onCreate reads the image path and version from the intent and builds
 * the slot adapter. Once the template's composition loads, it passes each picture through
 * CropUtils.crop at its slot's size and pushes it into both the adapter and the animation view,
 * keeping the live bitmaps in currentBitmaps so they can be recycled when replaced. Saving goes
 * straight to export for purchased users and otherwise through a save dialog that offers a
 * rewarded ad or a subscription dialog. The shared CheckOpenDialog.isOpen flag marks when an ad or
 * purchase dialog is up, and onResume reads it to switch AppOpenManager's app resume handling on
 * or off. While the screen is stopped, a countdown timer posts a reminder notification that
 * reopens it with a copy of the launching intent.
 */
package com.zenrarix.Intro.view

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.zenrarix.Intro.adapter.AdapterSelectImageAnim
import com.zenrarix.Intro.adapter.OnItemSelectImageAnimation
import com.zenrarix.Intro.animutil.TemplateUtilsOnJava
import com.zenrarix.Intro.model.ItemSelectImageAnim
import com.zenrarix.Intro.model.VersionVideoAnim
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.ConfirmExitDialog
import com.zenrarix.Intro.view.dialog.LoadingSaveAnimationDialog
import com.zenrarix.Intro.view.dialog.SaveAnimationDialog
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.MainAibiActivity
import com.zenrarix.config.AdsRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.reminder.MyNotificationManager
import com.zenrarix.reminder.TIME_REMINDER
import com.zenrarix.sample.SampleFiles
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityTemplateMakerBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.template.CropUtils
import com.branovex.backgrounderaser.template.TemplateFuntions
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.toBitmap
import java.io.File

class AnimationMakerActivity :BaseActivity(){
    companion object {
        /**
         * Intent extra keys shared with the chooser and share screens. IS_SEND_TO_SHARE_ACTIVITY's
         * stored text is SEND_TO_SHARE_ACTIVITY, without the IS_ prefix, and receivers must read
         * that text.
         */
        const val PATH_IMAGE = "PATH_IMAGE"
        const val PATH_VIDEO_SAVE = "PATH_VIDEO_SAVE"
        const val FOLDER_ASSETS = "animationtemplate"
        const val PATH_RESULT_FROM_SELECT_OTHER = "PATH_RESULT_FROM_SELECT_OTHER"
        const val VERSION_ANIMATION = "VERSION_ANIMATION"
        const val START_SELECT_IMAGE_ANIM = "START_SELECT_IMAGE_ANIM"
        const val IS_SEND_TO_SHARE_ACTIVITY ="SEND_TO_SHARE_ACTIVITY"
        /**
         * Launch helper. The version must be the name of a VersionVideoAnim constant, because
         * getData turns it back into the enum with valueOf, which throws for any other text.
         */
        fun start(activity: Context, path: String, version: String) {
            val intent = Intent(activity, AnimationMakerActivity::class.java)
            intent.putExtra(PATH_IMAGE, path)
            intent.putExtra(VERSION_ANIMATION, version)
            activity.startActivity(intent)
        }
    }

    /**
     * Rewarded ad object, requested again on each onResume. When it is null at save time,
     * showAdsRewardToSave skips the ad and saves directly.
     */
    var rewardSaving: ApRewardAd? = null
    private lateinit var binding: ActivityTemplateMakerBinding
    private lateinit var pathImageIntent: String
    private lateinit var adapterSelectImage: AdapterSelectImageAnim
    private val TAG = AnimationMakerActivity::class.java.name
    /**
     * Adapter position of the slot being replaced. -1 means none has been picked yet, and the
     * result callback then ignores any returned path.
     */
    private var positionChangeImage = -1
    private var dialogConfirmExit: ConfirmExitDialog? = null
    /**
     * Bitmaps currently set into the animation view, keyed by image asset key, kept so a replaced
     * bitmap can be recycled. sortedMapOf keeps the entries in key order.
     */
    private val currentBitmaps: MutableMap<String, Bitmap> = sortedMapOf()
    /**
     * Reminder countdown started in onStop. The lifecycle always runs onResume or onDestroy after
     * onStop, and both cancel it, so a new one is made only after the old one is gone.
     */
    private var timerSnapshot: CountDownTimer?=null
    // Prepare notification
    private lateinit var intentForNotify: Intent
    /**
     * Template variant from the intent. It picks the raw Lottie resource and is appended to the
     * tracking event names.
     */
    private lateinit var versionVideoAnim: VersionVideoAnim

    /**
     * Save dialog offering an ad or a purchase. It stays null until the first save tap by a user
     * who has not purchased.
     */
    private var dialogSaveAnim: SaveAnimationDialog? = null
    /**
     * Subscription dialog fragment created by showPremiumSpecialV3Dialog. Back presses, the save
     * dialog's back action and the purchase listener check it first and dismiss it when it is
     * showing.
     */
    private var inAppPurchaseDialog4: InAppPurchaseDialog4?=null
    /**
     * Millisecond time when the export began. goToShare subtracts it from the current time to log
     * the export duration in whole seconds.
     */
    var startTimeSaveVideo :Long =0
    private var loadingSaveAnimationDialog : LoadingSaveAnimationDialog? = null
    /**
     * Number of image assets in the loaded composition, set when the composition finishes loading.
     */
    private var numerImageAnim :Int =0
    /**
     * True between onStop and the next onStart.
     */
    private var isOnStop:Boolean =false
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. It receives the photo picked in ChoosePhotoActivityForAnim and
     * swaps it into the slot at positionChangeImage. Cancelled results are ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val pathImage = data?.getStringExtra(PATH_RESULT_FROM_SELECT_OTHER)
            Log.d(TAG, "resultLauncher ----------> " + " path image ${pathImage}, key: ${adapterSelectImage.listItemSelectAnim.getOrNull(positionChangeImage)?.key}")
            if(positionChangeImage !=-1 && pathImage !=null){
                val keyPos = adapterSelectImage.listItemSelectAnim.get(positionChangeImage).key
                // The slot's image asset gives the target size. If the key is missing from the
                // composition, both width and height fall back to 0 before CropUtils.crop.
                val asset = binding.animationView.composition?.images?.get(keyPos)
                val width = asset?.width?:0
                val height = asset?.height?: 0
                // Decodes the file, crops it to the slot size and converts it with
                // TemplateUtilsOnJava. Any step that yields null makes bitmapRGB null, and the
                // return below then leaves the slot unchanged.
                val bitmap = File(pathImage)?.toBitmap()
                val cropedBitmap = bitmap?.let { CropUtils.crop(it,width,height) }
                val bitmapRGB = cropedBitmap?.let { TemplateUtilsOnJava.cvtARGBtoRGBforBitmap(it) }
                if (bitmapRGB == null) return@registerForActivityResult
                if (bitmapRGB != null) {
                    // The adapter is updated first so the list thumbnail and stored path match the
                    // new picture.
                    adapterSelectImage.changeDataPos(positionChangeImage,pathImage,bitmapRGB)
                }
                adapterSelectImage.listItemSelectAnim.forEach { item ->
                    Log.d(TAG, "resultLauncher -----> " + " path image ${item.pathImage}, key: ${item.key}")
                }
                binding.animationView.clearAnimation()
                // The bitmap tracked for this key is recycled. Then updateBitmap swaps in the new
                // one and returns the bitmap the view held, which is recycled as well. The map
                // then tracks the new bitmap so the next swap can free it.
                val otherBitmap: Bitmap? = currentBitmaps[keyPos]
                otherBitmap?.recycle()
                val oldBitmap = binding.animationView.updateBitmap(keyPos, bitmapRGB)
                // bitmapRGB is non-null here only when decoding, cropping and conversion all
                // succeeded. A failed decode has already returned above.
                currentBitmaps[keyPos] = bitmapRGB!!
                oldBitmap?.recycle()
            }
        }
    }

    /**
     * Maps each template variant to its raw Lottie file. The when is an expression over the enum,
     * so a new VersionVideoAnim constant fails to compile until a branch is added here. PULL_OUT
     * maps to anim_zoom_multiple, which initView checks to reverse the slot order.
     */
    private fun getAnimationWithVersion(versionVideoAnim: VersionVideoAnim): Int {
        val id = when (versionVideoAnim) {
            VersionVideoAnim.ZOOM_IN_OUT -> {
                R.raw.anim_zoom_in_out
            }
            VersionVideoAnim.FADE -> {
                R.raw.anim_fade_in_out_new
            }
            VersionVideoAnim.SWIPE_UP -> {
                R.raw.slide_up
            }
            VersionVideoAnim.PULL_OUT -> {
                R.raw.anim_zoom_multiple
            }
            VersionVideoAnim.SLIDE -> {
                R.raw.anim_slide_4_new
            }
        }
        return id
    }

    private fun getData() {
        // A missing PATH_IMAGE extra becomes the text "null" through toString, not a null value. A
        // missing or unknown VERSION_ANIMATION throws here, before any view is built.
        pathImageIntent = (intent.getStringExtra(PATH_IMAGE) as String?).toString()
        versionVideoAnim =
            VersionVideoAnim.valueOf(intent.getStringExtra(VERSION_ANIMATION)!!)
    }

    private fun initRecycleViewSelectImage() {
        // The picker is launched before the position is stored. Its result arrives through
        // resultLauncher only after this listener returns, so positionChangeImage is set by then.
        adapterSelectImage = AdapterSelectImageAnim(object : OnItemSelectImageAnimation {
            override fun onItemSelected(position: Int) {
                selectOtherImage()
                positionChangeImage = position
            }

        })
        binding.rcvSelectImage.adapter = adapterSelectImage
    }

    private fun initView() {
        with(binding) {
            // Points the view's image lookups at the animationtemplate assets folder, then loads
            // the raw template chosen by the version.
            animationView.imageAssetsFolder = FOLDER_ASSETS
            animationView.setAnimation(getAnimationWithVersion(versionVideoAnim))
        }
        // Runs once the composition is parsed, since image asset keys and sizes are only known
        // then. Each slot gets a picture, is cropped to its width and height, converted, added to
        // the adapter and set into the view.
        binding.animationView.addLottieOnCompositionLoadedListener {
            // A composition without an image map throws here through the non-null assertions.
            val numImage = binding.animationView.composition?.images
            numerImageAnim = numImage!!.size
            val images = binding.animationView.composition?.images!!
            // Sắp xếp các key tăng dần
            var listPair = images.entries.sortedBy { it.key }
            // Example: keys image_0, image_1 and image_2 in ascending order give the user's photo
            // to image_0. For anim_zoom_multiple the order is reversed, so image_2 gets it. Keys
            // compare as strings, so image_10 sorts before image_2.
            if(getAnimationWithVersion(versionVideoAnim) == R.raw.anim_zoom_multiple){
               listPair = images.entries.sortedByDescending { it.key }
            }
            var index: Int = 0
            listPair.forEach { (key, asset) ->
                val width: Int = asset.width
                val height:Int = asset.height
                // Slot index 0 takes the user's photo and each later slot n takes sample n-1. The
                // sample list therefore needs at least one fewer entry than the composition has
                // images.
                if (index == 0) {
                    val bitmap = File(pathImageIntent).toBitmap()
                    val bitmapCroped = CropUtils.crop(bitmap!!,width,height)
                    val bitmapRGB = bitmapCroped?.let { TemplateUtilsOnJava.cvtARGBtoRGBforBitmap(it) }
                    adapterSelectImage.addItemToList(ItemSelectImageAnim(key, pathImageIntent,bitmapRGB!!))
                    binding.animationView.updateBitmap(key, bitmapRGB)
                    currentBitmaps[key] = bitmapRGB
                } else {
                    val bitmap = File(SampleFiles.getListSampleAnimation(this).get(index-1))?.toBitmap()
                    val bitmapCroped = CropUtils.crop(bitmap!!,width,height)
                    val bitmapRGB = bitmapCroped?.let { TemplateUtilsOnJava.cvtARGBtoRGBforBitmap(it) }
                    adapterSelectImage.addItemToList(ItemSelectImageAnim(key, SampleFiles.getListSampleAnimation(this).get(index-1),bitmapRGB!!))
                    binding.animationView.updateBitmap(key, bitmapRGB)
                    currentBitmaps[key] = bitmapRGB
                }
                index++
                Log.d(TAG, "Key image: " + key)
            }
        }

        // Purchased users export at once. Others get the save dialog, whose choices lead back to
        // excuteDone.
        binding.imgSave.setOnClickListener {
            if (AppPurchase.getInstance().isPurchased(this)) {
                excuteDone()
            }else{
                showDialogSave()
            }
        }
        binding.icClose.setOnClickListener {
            TrackingEvent.init(this).logEvent("CLOSE_ANIMATION")
            onBackPressed()
        }
    }
    /**
     * Called from the export callback with the saved video's path. Inside apply, this is the
     * Intent, so startActivity(this) launches it and tracking needs the qualified activity.
     * NEW_TASK with CLEAR_TASK leaves the share screen alone in its task. Example: an export
     * started at 10000 ms and finished at 25500 ms logs 15 seconds, because Long division drops
     * the remainder.
     */
    private fun goToShare(pathVideoSave: String){
        hideLoading()
        Intent(this, ShareAibiActivity::class.java).apply {
            putExtra(IS_SEND_TO_SHARE_ACTIVITY,true)
            putExtra(PATH_VIDEO_SAVE, pathVideoSave)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
            TrackingEvent.init(this@AnimationMakerActivity).logEventTimeSaveAnimation("SAVE_ANIMATION_TIME",(System.currentTimeMillis()-startTimeSaveVideo)/1000)
            TrackingEvent.init(this@AnimationMakerActivity).logEvent("user_complete_save_photo")
            // The media scan broadcast lets gallery apps index the new video file before this
            // screen finishes.
            this@AnimationMakerActivity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                        File(pathVideoSave)
                    )
                )
            )
            finish()
        }
    }
    private fun selectOtherImage() {
        val intent = Intent(this,ChoosePhotoActivityForAnim::class.java)
        intent.putExtra(START_SELECT_IMAGE_ANIM, true)
        resultLauncher.launch(intent)
    }

    /**
     * An open subscription dialog takes the back press first and is dismissed alone. Otherwise the
     * confirm dialog appears, and finish runs only when it reports true.
     */
    override fun onBackPressed() {
        if (inAppPurchaseDialog4 != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
            if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog?.isShowing!! && !inAppPurchaseDialog4!!.isRemoving) {
                inAppPurchaseDialog4?.dismiss()
                CheckOpenDialog.isOpen=false
                return
            }
        }
        dialogConfirmExit = ConfirmExitDialog(this@AnimationMakerActivity) {
            if (it) {
                finish()
            }
        }
        dialogConfirmExit!!.show()
    }

    /**
     * Shared end point for every save path: a purchased tap, an ad closed or failed, no ad loaded,
     * or a purchase completed while the save dialog shows. It closes the save dialog, shows the
     * loading UI and hands the animation view to TemplateFuntions.saveAnimationViewIntoVideo under
     * a file name carrying the current millisecond time.
     */
    private fun excuteDone() {
        if(dialogSaveAnim != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
            if (dialogSaveAnim != null && dialogSaveAnim!!.isShowing) {
                dialogSaveAnim?.dismiss()
                CheckOpenDialog.isOpen = false
            }
        }
        // Set before the export starts so goToShare measures the time from here.
        startTimeSaveVideo = System.currentTimeMillis()
        showLoading()
        val nameVideoSave = "Video_Animation_${System.currentTimeMillis()}.mp4"
        TemplateFuntions.saveAnimationViewIntoVideo(
            this,
            binding.animationView,
            nameVideoSave
        ) {
            goToShare(it)
        }
        TrackingEvent.init(this).logEvent("SAVE_ANIMATION")
        TrackingEvent.init(this).logEvent("SAVE_ANIMATION_WITH_${versionVideoAnim}")
    }

    /**
     * Builds and shows a fresh loading dialog on every save, replacing the stored reference.
     */
    private fun createLoadingDialog() {
        loadingSaveAnimationDialog = null
        loadingSaveAnimationDialog = LoadingSaveAnimationDialog(this,this)
        loadingSaveAnimationDialog!!.show()
    }

    private fun showLoading() {
        createLoadingDialog()
        // Hides the animation area and makes the progress cover clickable, so taps during export
        // land on the cover instead of the views below.
        binding.llAnimation.visibility = View.INVISIBLE
        binding.ctnProgressBar.visibility = View.VISIBLE
        binding.ctnProgressBar.isClickable = true
    }

    private fun hideLoading() {
        binding.llAnimation.visibility = View.VISIBLE
        binding.ctnProgressBar.visibility = View.GONE
        binding.ctnProgressBar.isClickable = false
        // View visibility is always restored, but the loading dialog is touched only while the
        // activity is neither destroyed nor finishing.
        if(isDestroyed ||isFinishing){return}
        if(loadingSaveAnimationDialog !=null && loadingSaveAnimationDialog!!.isShowing){
            loadingSaveAnimationDialog!!.dismissDialog()
        }
    }

    /**
     * Called from onResume, so each return to the screen requests a new reward ad for the id from
     * AdsRemote.getRewards().
     */
    private fun initAdRewardSave() {
        rewardSaving = AperoAd.getInstance().getRewardAd(this, AdsRemote.getRewards())
    }

    /**
     * Order matters: getData fills pathImageIntent and versionVideoAnim, and
     * initRecycleViewSelectImage creates the adapter, before initView uses both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy of the launching intent is kept so the reminder reopens this screen with the same
        // image path and version, and the extra it adds stays off this screen's own intent.
        intentForNotify = Intent(intent)
        binding = ActivityTemplateMakerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getData()
        initRecycleViewSelectImage()
        initView()
        TrackingEvent.init(this).logEvent("OPEN_ANIMATION")
        TrackingEvent.init(this).logEvent("OPEN_ANIMATION_WITH_${versionVideoAnim}")
    }


    /**
     * Sets CheckOpenDialog.isOpen so onResume keeps app resume disabled while the ad covers the
     * screen. Closing, failing to show and the next-action callback each save and clear the flag.
     * Earning the reward only keeps the flag set, leaving the save to the close callback. Without
     * an ad object, the save runs at once.
     */
    private fun showAdsRewardToSave() {
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen =true
        if (rewardSaving != null) {
            AperoAd.getInstance().forceShowRewardAd(
                this,
                rewardSaving,
                object : AperoAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        AppOpenManager.getInstance().disableAppResume()
                        excuteDone()
                        CheckOpenDialog.isOpen =false
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        AppOpenManager.getInstance().disableAppResume()
                        excuteDone()
                        CheckOpenDialog.isOpen =false
                    }

                    override fun onNextAction() {
                        super.onNextAction()
                        AppOpenManager.getInstance().disableAppResume()
                        excuteDone()
                        CheckOpenDialog.isOpen =false
                    }

                    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                        super.onUserEarnedReward(rewardItem)
                        AppOpenManager.getInstance().disableAppResume()
                        CheckOpenDialog.isOpen = true
                    }
                })
        } else {
            CheckOpenDialog.isOpen = false
            excuteDone()
        }
    }

    /**
     * Removes any posted reminder and stops a pending countdown, so no notification is posted for
     * a destroyed screen.
     */
    override fun onDestroy() {
        MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        if(timerSnapshot !=null){
            timerSnapshot?.cancel()
            timerSnapshot = null
        }
        super.onDestroy()
    }

    /**
     * While an ad or purchase dialog is up, app resume handling stays off. Returning here also
     * cancels the reminder countdown from onStop and removes its notification.
     */
    override fun onResume() {
        super.onResume()
        if(!CheckOpenDialog.isOpen){
            AppOpenManager.getInstance().enableAppResume()
        }else{
            AppOpenManager.getInstance().disableAppResume()
        }
        initAdRewardSave()
        // On a completed purchase, the subscription dialog and its sub dialog are closed. A save
        // waiting behind a visible save dialog then runs, and RxBus publishes Purchase(true) for
        // other screens.
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionId: String) {
                Log.i(MainActivityV2::class.java.name,"PurchaseListioner onProductPurchased")
                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()
                if (inAppPurchaseDialog4 != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
                    if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                        inAppPurchaseDialog4!!.dismissInApp()
                    }
                }

                if (inAppPurchaseDialog4?.dialogSub != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
                    if (inAppPurchaseDialog4?.dialogSub!!.isShowing) {
                        inAppPurchaseDialog4?.dialogSub!!.dismiss()
                    }
                }
                // Only a showing save dialog means the purchase began from a save, so only then
                // does the export start.
                if(dialogSaveAnim != null){
                    if (dialogSaveAnim!!.isShowing) {
                        excuteDone()
                    }
                }

                RxBus.publish(RxBusEvent.Purchase(true))
                Log.i(TAG, "onProductPurchased:")
            }

            override fun displayErrorMessage(message: String) {
                Log.i(MainActivityV2::class.java.name,"PurchaseListioner displayErrorMessage")
            }

            override fun onUserCancelBilling() {
                Log.i(MainActivityV2::class.java.name,"PurchaseListioner onUserCancelBilling")
            }

        })
        MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        if(timerSnapshot !=null){
            timerSnapshot?.cancel()
            timerSnapshot = null
        }
    }
    override fun onStart() {
        super.onStart()
        isOnStop = false
    }
    /**
     * Each stop starts a countdown of TIME_REMINDER ms. onTick does nothing, and onFinish posts
     * the reminder. If the user returns first, onResume cancels it.
     */
    override fun onStop() {
        super.onStop()
        isOnStop = true
        timerSnapshot = object : CountDownTimer(TIME_REMINDER, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                AppOpenManager.getInstance().disableAppResume()
                try {
                    // The extra goes on the copied intent. FLAG_UPDATE_CURRENT refreshes the
                    // extras of an existing pending intent with request code 0. Newer Android
                    // releases require an explicit mutability flag, which FLAG_IMMUTABLE supplies.
                    intentForNotify.putExtra("CLICK_FROM_NOTIFICATION_REMINDER", true)
                    val pendingIntent = PendingIntent.getActivity(
                        this@AnimationMakerActivity,
                        0,
                        intentForNotify,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val messageNotifyActiveTag =  getString(R.string.content_snapp_shot)
                    val style = NotificationCompat.BigTextStyle()
                    // The channel id must name an existing notification channel for the post to be
                    // shown on releases that use channels.
                    val builder = NotificationCompat.Builder(this@AnimationMakerActivity, "Snapshot Reminder Channel")
                        .setContentTitle(messageNotifyActiveTag)
                        .setSmallIcon(com.elrino.inappupdate.R.mipmap.ic_launcher)
                        .setStyle(style)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)

                    val notification = builder.build()
                    notificationManager.notify(MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID, notification)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
        timerSnapshot?.start()

    }

    /**
     * A showing save dialog is dismissed and dropped before a new one is built. Opening the new
     * dialog sets CheckOpenDialog.isOpen.
     */
    private fun showDialogSave() {
        if(dialogSaveAnim != null){
            if (dialogSaveAnim!!.isShowing) {
                dialogSaveAnim?.dismiss()
                dialogSaveAnim = null
            }
        }

        dialogSaveAnim = SaveAnimationDialog(
            this,
            object : SaveAnimationDialog.IActionDialogSaveAnim {
                override fun onWatchAds() {
                    showAdsRewardToSave()
                }

                 override fun onPurchase() {
                    showPremiumSpecialV3Dialog("_DIALOG_SAVE_ANIMATION")
                }

                // Back inside the save dialog closes the subscription dialog first if it is
                // showing, and only otherwise closes the save dialog.
                override fun onBackPress() {
                    if (inAppPurchaseDialog4 != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
                        if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog?.isShowing!! && !inAppPurchaseDialog4!!.isRemoving) {
                            inAppPurchaseDialog4?.dismiss()
                            CheckOpenDialog.isOpen=false
                            return
                        }
                    }
                    if(dialogSaveAnim != null && (!this@AnimationMakerActivity.isDestroyed || !this@AnimationMakerActivity.isFinishing)) {
                        if (dialogSaveAnim != null && dialogSaveAnim!!.isShowing) {
                            dialogSaveAnim?.dismiss()
                            CheckOpenDialog.isOpen = false
                        }
                    }

                }
            }
        )
        dialogSaveAnim!!.show()
        CheckOpenDialog.isOpen=true

    }

     /**
      * clickAT is passed to InAppPurchaseDialog4 as given. Continue needs a network connection;
      * without one a toast appears and nothing is bought. With one, it subscribes to packageSelect
      * using the dialog's activity. Dismissing the dialog clears the shared flag.
      */
     private fun showPremiumSpecialV3Dialog(clickAT:String) {
        inAppPurchaseDialog4 = InAppPurchaseDialog4(
            clickAT
        )
         CheckOpenDialog.isOpen = true
         AppOpenManager.getInstance().disableAppResume()
        inAppPurchaseDialog4?.iInappPurchaseListener = object : InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(this@AnimationMakerActivity, getString(R.string.must_connect),Toast.LENGTH_SHORT).show()
                    return
                }
                AppOpenManager.getInstance().disableAppResume()
                AppPurchase.getInstance().subscribe(inAppPurchaseDialog4?.activity, packageSelect)
                TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
            }

            override fun onDismissInapp() {
                CheckOpenDialog.isOpen = false
            }
        }
         inAppPurchaseDialog4?.show(supportFragmentManager, InAppPurchaseDialog4.TAG)
    }

     /**
      * Picks MainActivityV2 or MainAibiActivity from ABTestingUtil.getShowV2V3InHome, clears the
      * task so the chosen home screen is its only activity, and finishes this one.
      */
     private fun startMain() {
        val mainIntent = if(ABTestingUtil.getShowV2V3InHome()) Intent(this, MainActivityV2::class.java) else Intent(this, MainAibiActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainIntent)
        finish()
    }

}

/*
 * Shows an enhanced image next to its source in a before/after view, overlays a watermark for
 * users who have not purchased, and lets the user upscale, switch style, or save the result.
 * Arguments are read by getData and drawn by mapping, which must run after it because it reads the
 * image paths. launcherApi receives each new result path from CallApiActivity and redraws the
 * after image. The flags isRemoveWaterMark and isWaitPurchaseWaterMark are shared by the watermark
 * dialog, the lifecycle callbacks and savedImageToExternal. savedImageToExternal reads
 * pathImageWithWaterMark, which stays empty until getImageWithWatermark has written the
 * watermarked file.
 */
package com.bratavel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.utils.SaveUtils
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.WaterMark
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.utils.ImagesUtils
import com.bratavel.adapter.AdapterChooseStyle
import com.bratavel.adapter.OnItemChooseStyleSelected
import com.bratavel.monetization.showNativeAd
import com.bratavel.ui.activity.CallApiActivity
import com.bratavel.ui.activity.MainActivity
import com.bratavel.ui.dialog.DialogApplyStyleNow
import com.bratavel.ui.dialog.DialogFragmentExit
import com.bratavel.ui.dialog.DialogRemoveWaterMark
import com.bratavel.ui.dialog.DialogSave
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentResultNewUiBinding
import com.branovex.backgrounderaser.utils.DominantColor
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.resizeWithLimit
import com.branovex.backgrounderaser.utils.toBitmap
import com.talvinia.app.monetization.AdsProvider

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import java.io.File

/**
 * Both ad callbacks and lifecycle callbacks touch the binding, so most of them first check that
 * the activity is neither destroyed nor finishing.
 */
class ResultFragment : BaseFragment<FragmentResultNewUiBinding>() {
    private var pathImageBefore = ""
    private var pathImageAfter = ""
    /**
     * Absolute path of the watermarked copy written by getImageWithWatermark; empty until that
     * copy is saved.
     */
    private var pathImageWithWaterMark = ""
    /**
     * Holds BASE only until getData replaces it with the value from the arguments.
     */
    private var versionEnhance = VersionEnhance.BASE
    private var isSample = false
    /**
     * True while the after image is shown without the watermark; savedImageToExternal uses it to
     * choose between the clean file and the watermarked file.
     */
    private var isRemoveWaterMark = false
    /**
     * Set while a purchase dialog opened from the watermark dialog is showing; onStop and onResume
     * then leave the dialog countdown alone.
     */
    private var isWaitPurchaseWaterMark = false
    private var waitPurchaseForSaved = false
    /**
     * Starts true so the first onResume does not resume a countdown; onResume clears it on its way
     * out.
     */
    private var ignoreReturnCountDown = true
    /**
     * Largest size passed to resizeWithLimit for every bitmap shown in the before/after view.
     */
    private var sizeResize = 1500

    var dialogRemoveWaterMark: DialogRemoveWaterMark? = null

    private var dialogFragmentExit: DialogFragmentExit? = null

    /**
     * Passed to showNativeAd and set back to false by reloadAdsNativeResult before each new load.
     */
    private var adNativeStatedFlow = MutableStateFlow(false)

    /**
     * Kept so intiAdsNative can cancel the previous populate job before starting another one.
     */
    private var adNativePopulateJob: Job? = null

    /**
     * Styles read from remote config; mapping_initRecycleViewTop moves the current style to index
     * 0.
     */
    private var listVersionEnhanceAll = ArrayList<ItemVersionEnhance>()

    // sử dụng cho việc call pi xong nhận data trả về để xử lý
    private var launcherApi: ActivityResultLauncher<Intent>? = null

    companion object {
        private const val PATH_IMAGE_BEFORE_RESULT = "PATH_IMAGE_BEFORE_RESULT"
        private const val PATH_IMAGE_AFTER_RESULT = "PATH_IMAGE_AFTER_RESULT"
        private const val VERSION_ENHANCE_RESULT = "VERSION_ENHANCE_RESULT"
        private const val IS_SAMPLE_RESULT = "IS_SAMPLE_RESULT"

        /**
         * Key under which the chosen style is handed back through setFragmentResult; the bundle
         * inside uses CHANGE_STYLE_NEW_VERSION as its key.
         */
        const val RESULT_FROM_RESULT_FRAGMENT_ACTION_IS_CHANGE_STYLE =
            "RESULT_FROM_RESULT_FRAGMENT_ACTION_IS_CHANGE_STYLE"
        const val CHANGE_STYLE_NEW_VERSION = "CHANGE_STYLE_NEW_VERSION"

        fun instance(
            pathBefore: String,
            pathAfter: String,
            versionEnhance: String,
            isSample: Boolean,
        ): ResultFragment {
            // versionEnhance must be the name of a VersionEnhance constant, because getData
            // rebuilds it with valueOf, which throws IllegalArgumentException for any other text.
            val args = Bundle()
            args.putString(PATH_IMAGE_BEFORE_RESULT, pathBefore)
            args.putString(PATH_IMAGE_AFTER_RESULT, pathAfter)
            args.putString(VERSION_ENHANCE_RESULT, versionEnhance)
            args.putBoolean(IS_SAMPLE_RESULT, isSample)
            return BaseFragment.newInstance(ResultFragment::class.java, args)
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResultNewUiBinding {
        return FragmentResultNewUiBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters here: the style list is filled before getData and mapping, and mapping needs
     * the paths that getData sets.
     */
    override fun initView() {
        logE("LC: ===> cardContent: height: ${binding.cardContent.height}")

        TrackingEvent.init(requireContext()).logEvent("RESULT_VIEW")
        TrackingEvent.init(requireContext()).logEvent("SCREEN_RESULT_OPEN")

        // Clearing first means a second call to initView, for example after the view is recreated,
        // does not add the styles twice.
        listVersionEnhanceAll.clear()
        listVersionEnhanceAll.addAll(ListItemVersionEnhance.getListItemFromFireBase(mContext))

        getData()

        logD("LC: Result Fragment: $pathImageBefore $pathImageAfter")

        intiAdsNative()
        mapping()

        // The remove-watermark dialog opens 500 ms after setup, through the same main-thread
        // handler that the image reloads use.
        if (isAllowToToShowAds(FirebaseRemote.showUiWaterMark) && !AppPurchase.getInstance().isPurchased) {
            handlerShowImages.postDelayed({
                showDialogRemoveWM()
            }, 500)
        }

        // Receives the result of CallApiActivity; only RESULT_OK is handled, and the new file
        // becomes the current after image.
        launcherApi = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the "path" extra is missing, toString on the null value gives the text
                // "null", and the decode below then yields no bitmap.
                val path = result.data?.getStringExtra("path").toString()
                logD("LC: ===> launcherCallApi : $path  --> ")
                pathImageAfter = path

                mActivity.runOnUiThread {
                    // A new result starts watermarked again, so the switch is re-enabled and
                    // isRemoveWaterMark is reset before the branch below sets it.
                    binding.switchWaterMark.isEnabled = true

                    isRemoveWaterMark = false

                    val resultBitmap = File(path).toBitmap()
                    val width = resultBitmap?.width
                    val height = resultBitmap?.height
                    // Example: a 2048 by 1536 result gives the label "2048x1536"; if decoding
                    // fails, both parts read "null".
                    val sizeLabel = "$width" + "x" + "$height"
                    binding.sizeBefore.beVisible()
                    binding.sizeAfter.beVisible()
                    binding.sizeAfter.text = sizeLabel

                    // With the watermark UI off, the clean image is decoded and resized off the
                    // main thread and counts as already free of the watermark.
                    if (!isAllowToToShowAds(FirebaseRemote.showUiWaterMark)) {
                        runBackground<Bitmap?>(action = {
                            // resize the image after reload
                            getBitmapResize(path)
                        }, onSuccess = {
                            if (it != null) {
                                binding.beforeAfter.setAfterImage(it)
                            }
                        }) {
                        }
                        isRemoveWaterMark = true
                        binding.switchWaterMark.setImageResource(R.drawable.switch_water_mask_enable)
                    } else {
                        // Otherwise a new watermarked copy is made for the new result and the
                        // remove-watermark dialog is offered again.
                        getImageWithWatermark()
                        isRemoveWaterMark = false
                        showDialogRemoveWM()
                        binding.switchWaterMark.setImageResource(R.drawable.switch_water_mask_disable)
                    }
                    reloadAfterCallApi()
                }
            }
        }

        (mActivity as MainActivity).initAdsRewardSaved()

    }

    /**
     * Decodes the file and scales it with sizeResize; returns null if decoding fails.
     */
    fun getBitmapResize(pathImage: String): Bitmap? {
        // resize the image after reload
        val sourceFile = File(pathImage)
        return sourceFile.toBitmap()?.resizeWithLimit(sizeResize)
    }

    /**
     * A missing string argument turns into the text "null" through toString, and for the version
     * that makes valueOf throw.
     */
    private fun getData() {
        arguments?.let {
            logD("LC: argurment: $arguments")
            pathImageBefore = it.getString(PATH_IMAGE_BEFORE_RESULT).toString()
            pathImageAfter = it.getString(PATH_IMAGE_AFTER_RESULT).toString()
            isSample = it.getBoolean(IS_SAMPLE_RESULT)
            versionEnhance =
                VersionEnhance.valueOf(it.getString(VERSION_ENHANCE_RESULT).toString())
        }
    }

    /**
     * Draws the watermark on the current after image, saves it to the crop file, and shows a
     * resized copy. Any exception inside is caught and ignored, so pathImageWithWaterMark then
     * keeps its previous value.
     */
    private fun getImageWithWatermark() {
        val bitmapTVWatermark =
            BitmapFactory.decodeResource(resources, R.drawable.tv_aibi_new_ui)

        try {
            // Runs only when there is a result path, the user has not purchased, and the remote
            // flag asks for the watermark UI.
            if (pathImageAfter.isNotEmpty() && !AppPurchase.getInstance().isPurchased && FirebaseRemote.showUiWaterMark) {
                val sourceBitmapAfterAddWatermark =
                    BitmapFactory.decodeFile(pathImageAfter)?.let {
                        WaterMark.addWaterMark(it, bitmapTVWatermark)
                    }
                // The watermarked copy is written to the file from SaveUtils.getCropFile, and that
                // path is what the save flow uses later.
                val resultFile: File = SaveUtils.getCropFile(mContext)
                sourceBitmapAfterAddWatermark?.let {
                    SaveUtils.convertBitmapToFile(it, resultFile)
                }

                val sourceBitmapAfterAddWatermarkResize =
                    sourceBitmapAfterAddWatermark?.resizeWithLimit(sizeResize)

                binding.beforeAfter.setAfterImage(sourceBitmapAfterAddWatermarkResize)
                pathImageWithWaterMark = resultFile.absolutePath
                logD("LC: ===> $pathImageWithWaterMark ===> resultFile : ${resultFile.absolutePath}")

            }
        } catch (ex: java.lang.Exception) {

        }

    }

    /**
     * Hidden when reward ads for generation are off; otherwise it shows either the count of free
     * V2 uses left or the watch-an-ad text.
     */
    private fun handlerTextFreeTime() {
        if (!isAllowToToShowAds(FirebaseRemote.showAdsRewardGen)) {
            binding.tvLimitTime.beGone()
        } else {
            binding.tvLimitTime.beVisible()
            if (FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(VersionEnhance.V2) > 0) {
                // Example: with 3 free uses left the label is "3 " followed by the
                // free_session_left string.
                val freeUsesLabel =
                    "${FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(VersionEnhance.V2)} " + getString(
                        R.string.free_session_left
                    )
                binding.tvLimitTime.text = freeUsesLabel
            } else {
                binding.tvLimitTime.text =
                    mContext.getText(com.branovex.backgrounderaser.R.string.watch_an_ad)
            }
        }
    }

    /** init ad native */
    private fun intiAdsNative() {
        // The native ad slot is configured with the same remote flag that decides whether the
        // container is hidden.
        AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))
        if (!isAllowToToShowAds(FirebaseRemote.showAdsNativeResult)) binding.frAds.beGone()
       else{
           // Cancelling the earlier job first keeps two populate jobs from filling the same frAds
           // container.
           adNativePopulateJob?.cancel()
           adNativePopulateJob = this@ResultFragment.showNativeAd(
               mActivity,
               AdsProvider.adNativeResult,
               binding.frAds,
               R.layout.native_ads_home_new_ui,
               adNativeStatedFlow
           )
       }
    }

    /**
     * Wires the click handlers, draws the first result, builds the style list and makes the first
     * watermarked copy.
     */
    private fun mapping() {
        // switch on off Water Mark (remove Water Mark)
        binding.switchWaterMark.setOnClickListener {
            // The switch only opens the dialog while the watermark is still on and the user has
            // not purchased; in every other case the click does nothing.
            if (!isRemoveWaterMark && !AppPurchase.getInstance().isPurchased) {
                showDialogRemoveWM()
                binding.switchWaterMark.setImageResource(R.drawable.switch_water_mask_disable)
            }
        }

        // back trên tool bar
        binding.close.setOnClickListener {
            showDialogFragmentExit()
        }

        // Upscale: runs V2 on the current result.
        binding.btnUpScale.setOnClickListener {
            //track gen
            TrackingEvent.init(mContext).logEvent("screen_result_upscale_click")

            // The launch block is handed to showAdsRewardGen together with V2; the intent sends
            // the current after path, so an upscale builds on the latest result.
            showAdsRewardGen({
                val intent =
                    Intent(mContext, CallApiActivity::class.java)
                intent.putExtra("CALL_API_ACTIVITY_PATH_IMAGE", pathImageAfter)
                intent.putExtra("CALL_API_ACTIVITY_VERSION_ENHANCE", VersionEnhance.V2.toString())
                intent.putExtra("CALL_API_ACTIVITY_IS_SAMPLE", isSample)
                launcherApi?.launch(intent)
                mActivity.handlerSpinWheel()
            }, VersionEnhance.V2)
        }

        //set data
        showResult(pathImageBefore, pathImageAfter)

        mapping_initRecycleViewTop()

        // config cho ShowImages
        getImageWithWatermark()

        // desgin nut khi da purchase yet
        if (AppPurchase.getInstance().isPurchased) binding.switchWaterMark
            .setImageResource(R.drawable.switch_water_mask_enable)

        binding.save.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("screen_result_save_click")

            // The save dialog offers two paths: onSave, which may go through a rewarded ad, and
            // onGetPremium, which opens the purchase dialog.
            DialogSave(mContext, onSave = {

                class BooleanHolder {
                    var value = false
                }

                val isAdsRewardShowed = BooleanHolder()

                if (isAllowToToShowAds(FirebaseRemote.showAdsRewardSaved)) {
                    AdsProvider.adRewardSaved.showAd(
                        mActivity,
                        onAdClicked = {
                            if (!isAdsRewardShowed.value) {
                                isAdsRewardShowed.value = true
                                savedImageToExternal()
                            }
                        },
                        onReward = {
                            if (!isAdsRewardShowed.value) {
                                isAdsRewardShowed.value = true
                                savedImageToExternal()
                            }
                        },
                        onShowFailed = {
                            if (!isAdsRewardShowed.value) {
                                isAdsRewardShowed.value = true
                                savedImageToExternal()
                            }
                        },
                        onNextAction = {

                        },
                        onShowAdComplete = {

                        },
                        onDismiss = {

                        },
                        onShowTimeOut = false
                    )
                } else {
                    // With reward ads for saving turned off, the image is saved at once.
                    savedImageToExternal()
                }
            }, onGetPremium = {
                waitPurchaseForSaved = true
                TrackingEvent.init(mContext).logEvent("SCREEN_RESULT_PURCHASED");

                (mActivity as MainActivity).showPurchaseDialog {
                    waitPurchaseForSaved = false
                    reloadAdsNativeResult()
                }

            }).show()
        }
    }

    private fun mapping_initRecycleViewTop() {
        // The adapter is created on each call and kept in adapterVersionEnhance_1, which
        // reloadAfterCallApi and the click handler read.
        adapterVersionEnhance_1 = AdapterChooseStyle(
            mContext,
            object : OnItemChooseStyleSelected {
                override fun onItemSelected(item: ItemVersionEnhance, position: Int) {
                    //click show version
                    TrackingEvent.init(mContext).logEvent("RESULT_SYLTE_CLICK")

                    // Tapping the style that is already selected does nothing.
                    if (position == adapterVersionEnhance_1?.currentPosition) return

                    if (AppPurchase.getInstance().isPurchased) {
                        TrackingEvent.init(mContext).logEvent("screen_result_more_style_purchase")
                    }

                    DialogApplyStyleNow(mContext, item.versionEnhance, item.name, onApplyNow = {
                        val bundle = bundleOf("CHANGE_STYLE_NEW_VERSION" to item.versionEnhance.toString())
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing && !isDetached) {
                            setFragmentResult(
                                RESULT_FROM_RESULT_FRAGMENT_ACTION_IS_CHANGE_STYLE,
                                bundle)
                            // With flags 0, FragmentManager pops every entry above the one named
                            // "ChooseStyleFragment" and leaves that entry on top.
                            mActivity.supportFragmentManager.popBackStackImmediate(
                                "ChooseStyleFragment",
                                0
                            )
                        }
                    }, onGetPremium = {
                        TrackingEvent.init(mContext).logEvent("SCREEN_RESULT_PURCHASED");

                        (mActivity as MainActivity).showPurchaseDialog {
                            reloadAdsNativeResult()
                        }

                    }).show()

                }
            })

        binding.rcvListVersion1.adapter = adapterVersionEnhance_1

        // Example: for the list [BASE, V2, V3] with current style V2, the list becomes [V2, BASE,
        // V3] and position 0 is marked selected.
        val itemWithId = listVersionEnhanceAll.find { it.versionEnhance == versionEnhance }

        if (itemWithId != null) {
            listVersionEnhanceAll.remove(itemWithId)
            listVersionEnhanceAll.add(0, itemWithId)
        }


        adapterVersionEnhance_1!!.setItems(listVersionEnhanceAll)
        adapterVersionEnhance_1?.setCurrentPos(0)
    }

    /**
     * Does nothing when native ads are off; otherwise it sets the state flow back to false and
     * starts a new ad load.
     */
    fun reloadAdsNativeResult(){
        if (isAllowToToShowAds(FirebaseRemote.showAdsNativeResult)) {
            AdsProvider.adNativeResult.config(isAllowToToShowAds(FirebaseRemote.showAdsNativeResult))

            adNativeStatedFlow.value = false
            AdsProvider.adNativeResult.loadAds(activity = mActivity)
        }
    }

    private var adapterVersionEnhance_1: AdapterChooseStyle? =
        null

    /**
     * Called after a new result and after a purchase, so the style list and the free-use text
     * reflect the current state.
     */
    private fun reloadAfterCallApi() {
        adapterVersionEnhance_1?.reloadListVersionEnhance()
        handlerTextFreeTime()
    }

    /**
     * Saves the watermarked file only when the watermark is still on, the user has not purchased
     * and the watermark UI is enabled; in every other case the clean after image is saved.
     */
    fun savedImageToExternal() {
        val pathImageActual: String =
            if (!isRemoveWaterMark && !AppPurchase.getInstance().isPurchased && isAllowToToShowAds(
                    FirebaseRemote.showUiWaterMark
                )
            ) {
                pathImageWithWaterMark
            } else {
                pathImageAfter
            }

        // save ảnh trong nền
        Thread {
            ImagesUtils.copyImageToExternalStorage(mContext, pathImageActual)
        }.start()

        Handler(Looper.getMainLooper()).postDelayed({
            this.replaceFragment(
                SaveImageFragment.instance(
                    pathImageActual,
                    versionEnhance.toString()
                )
            )
        }, 50)
    }

    /**
     * Main-thread handler shared by the delayed dialog and the delayed image reloads.
     */
    private val handlerShowImages = Handler(Looper.getMainLooper())

    /**
     * Builds a new exit dialog each time; discarding closes this fragment unless the activity is
     * finishing or the fragment is detached.
     */
    private fun showDialogFragmentExit() {
        dialogFragmentExit = DialogFragmentExit.newInstance()
        dialogFragmentExit?.setOnExitFragmentDismiss(object :
            DialogFragmentExit.OnExitFragmentListener {
            override fun onDiscard() {
                if (mActivity.isDestroyed || mActivity.isFinishing || !isAdded) return
                this@ResultFragment.closeFragment(this@ResultFragment)
            }
        })
        dialogFragmentExit?.show(mActivity.supportFragmentManager, "DialogFragmentExit")
    }

    /**
     * Each call builds a new dialog and replaces the reference, so the lifecycle code always
     * pauses or resumes the most recent one.
     */
    private fun showDialogRemoveWM() {
        dialogRemoveWaterMark = null
        dialogRemoveWaterMark =
            DialogRemoveWaterMark(
                mContext,
                onBackPress = {
                    if (mActivity.isDialogFragmentShowing((mActivity as MainActivity).purchaseDialog)) {
                        (mActivity as MainActivity).purchaseDialog
                            ?.dismissInApp()
                        if (isWaitPurchaseWaterMark) {
                            dialogRemoveWaterMark?.returnCountDown()
                            isWaitPurchaseWaterMark = false
                        }
                    }
                },
                onActionRemoveWaterMark =
                object : DialogRemoveWaterMark.OnActionRemoveWaterMark {
                    override fun onDismiss() {
                        dialogRemoveWaterMark?.dismiss()
                    }


                    // isWaitPurchaseWaterMark stays true until the purchase dialog returns, so
                    // onStop and onResume do not touch the countdown meanwhile.
                    override fun onPurchase() {
                        isWaitPurchaseWaterMark = true
                        TrackingEvent.init(mContext).logEvent("SCREEN_RESULT_PURCHASED");
                        (mActivity as MainActivity).showPurchaseDialog {
                            if (isWaitPurchaseWaterMark) {
                                dialogRemoveWaterMark?.returnCountDown()
                                isWaitPurchaseWaterMark = false
                            }
                            reloadAdsNativeResult()
                        }

                    }

                    // Closes the dialog and shows the watermark reward ad; the first of click,
                    // reward or failed show removes the watermark.
                    override fun onShowAds() {
                        // hiện lại ảnh không có Watermark sau khi xem ads
                        fun actionRemoveWaterMask() {
                            // The flag is set at once, so a save right away already uses the clean
                            // file, while the images reload 100 ms later on the handler.
                            isRemoveWaterMark = true
                            handlerShowImages.postDelayed({
                                if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                                    binding.beforeAfter.reset()

                                    // setBeforeImage with size resize
                                    binding.beforeAfter.setBeforeImage(File(pathImageBefore).toBitmap()
                                        ?.resizeWithLimit(sizeResize))
                                    binding.beforeAfter.setAfterImage(File(pathImageAfter).toBitmap()
                                        ?.resizeWithLimit(sizeResize))
                                }
                            }, 100)
                            binding.switchWaterMark.setImageResource(R.drawable.switch_water_mask_enable)
                        }

                        dialogRemoveWaterMark?.dismiss()

                        // Local flag captured by the callbacks below so that actionRemoveWaterMask
                        // runs only once.
                        var isAdsRewardShowed = false

                        AdsProvider.adRewardWaterMark.showAd(
                            mActivity,
                            onAdClicked = {
                                if (!isAdsRewardShowed) {
                                    isAdsRewardShowed = true
                                    actionRemoveWaterMask()
                                }
                            },
                            onReward = {
                                if (!isAdsRewardShowed) {
                                    isAdsRewardShowed = true
                                    actionRemoveWaterMask()
                                }
                            },
                            onShowFailed = {
                                if (!isAdsRewardShowed) {
                                    isAdsRewardShowed = true
                                    actionRemoveWaterMask()
                                }
                            },
                            onNextAction = {

                            },
                            onShowAdComplete = {

                            },
                            onDismiss = {

                            },
                            true
                        )
                    }
                })

        // The dialog is built even if the activity is finishing; this check only skips showing it.
        if (mActivity.isDestroyed || mActivity.isFinishing) return
        dialogRemoveWaterMark?.show()
    }

    // trả về true nếu đã hiển thị được ảnh
    private fun showResult(path_result_input: String?, path_result_clean: String?): Boolean {
        // Returns true only when both files decode; with a null path nothing is drawn and the
        // method returns false.
        var isShowed = false
        if (path_result_input != null && path_result_clean != null) {
            BitmapFactory.Options().inJustDecodeBounds = true

            // These full-size decodes feed the size labels and the background color; the view
            // itself gets separately decoded, resized copies.
            val bitmapBefore = File(path_result_input).toBitmap() // ảnh ban đầu
            val bitmapAfter = File(path_result_clean).toBitmap() // ảnh sau khi xử lý

            if (bitmapBefore != null && bitmapAfter != null) {
                val stringBef = "${bitmapBefore.width}" + "x" + "${bitmapBefore.height}"
                val stringAfter = "${bitmapAfter.width}" + "x" + "${bitmapAfter.height}"

                binding.sizeBefore.text = stringBef
                binding.sizeAfter.text = stringAfter
                // The size labels are shown only for V2 results and hidden for every other
                // version.
                if (versionEnhance == VersionEnhance.V2) {
                    binding.sizeBefore.beVisible()
                    binding.sizeAfter.beVisible()
                } else {
                    binding.sizeBefore.beGone()
                    binding.sizeAfter.beGone()
                }

                binding.beforeAfter.reset()

                // setBeforeImage with size resize
                binding.beforeAfter.setBeforeImage(File(path_result_input).toBitmap()
                    ?.resizeWithLimit(sizeResize))
                binding.beforeAfter.setAfterImage(File(path_result_clean).toBitmap()
                    ?.resizeWithLimit(sizeResize))
                isShowed = true
            }
            // The gradient is taken from the before bitmap and set before that bitmap is recycled
            // below.
            if (FirebaseRemote.isShowBackgroundColorInResultScreen) {
                bitmapBefore?.let {
                    binding.beforeAfter.getBackgroundImageView()
                        .background = DominantColor.genGradientBackgroundFromBitmap(it)
                }
            }

            // giải phóng bộ nhớ sau khi show
            bitmapBefore?.recycle()
            // Only the full-size decodes are recycled; the bitmaps passed to the view come from
            // the second decode above.
            bitmapAfter?.recycle()

            logD("LC: Result Fragment: isShow: $isShowed , $bitmapBefore , $bitmapAfter, ${path_result_input} ${path_result_clean}")
        }
        return isShowed
    }

    /**
     * After a purchase, the ad views are hidden, the clean images reload after 100 ms, any open
     * watermark dialog closes, and native ads are turned off.
     */
    override fun actionIfPurchase() {
        super.actionIfPurchase()
        binding.frAds.beGone()       // Ads
        binding.tvLimitTime.beGone() // Ads

        // load lại ảnh không có Watermark do đã mua
        handlerShowImages.postDelayed({
            if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                binding.beforeAfter.reset()

                // setBeforeImage with size resize
                binding.beforeAfter.setBeforeImage(File(pathImageBefore).toBitmap()
                    ?.resizeWithLimit(sizeResize))
                binding.beforeAfter.setAfterImage(File(pathImageAfter).toBitmap()
                    ?.resizeWithLimit(sizeResize))
            }
        }, 100)

        // ẩn dialog remove Watermark nếu đang hiển thị
        if (dialogRemoveWaterMark != null && dialogRemoveWaterMark?.isShowing == true) {
            logD("SHAREE: onResume")
            dialogRemoveWaterMark?.dismiss()
        }

        // tat native Ads
        AdsProvider.adNativeResult.config(false)
        binding.switchWaterMark.setImageResource(R.drawable.switch_water_mask_enable)
        reloadAfterCallApi()

    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        // The exit dialog is opened only if it is not already showing, so repeated back presses do
        // not stack dialogs.
        if (!mActivity.isDialogFragmentShowing(dialogFragmentExit)) {
            showDialogFragmentExit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each time the fragment becomes visible, the native ad reloads, subject to the remote
        // flag.
        reloadAdsNativeResult()
    }

    override fun onResume() {
        super.onResume()

        // The watermark reward ad is set up again on every resume.
        mActivity.initAdsInterRewardWatermark()

        // check if dialogRemoveWaterMark is showing to returnCountDown
        if (isAllowToToShowAds(FirebaseRemote.showUiWaterMark) && !ignoreReturnCountDown && !isWaitPurchaseWaterMark) {
            if (dialogRemoveWaterMark != null && dialogRemoveWaterMark?.isShowing == true) {
                logD("SHAREE: onResume")
                dialogRemoveWaterMark?.returnCountDown()
            }
        }
        handlerTextFreeTime()
        ignoreReturnCountDown = false
    }

    /**
     * Pauses the dialog countdown when leaving the screen, under the same watermark and
     * pending-purchase conditions that onResume checks.
     */
    override fun onStop() {
        super.onStop()
        if (!isAllowToToShowAds(FirebaseRemote.showUiWaterMark)) return
        if (isWaitPurchaseWaterMark) return
        if (dialogRemoveWaterMark != null && dialogRemoveWaterMark?.isShowing == true)
            dialogRemoveWaterMark?.pauseCountDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the launcher when the view is destroyed; initView registers a new one.
        launcherApi?.unregister()
    }


}

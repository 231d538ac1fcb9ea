/*
 * Lets the user pick a photo for one preselected enhancement version, then routes the tap through
 * purchase, ad, free-quota and spin-wheel checks to an upload, a reward ad, a selection dialog or
 * a result or editor screen. On start, initView reads the version from the arguments, builds the
 * photo adapter, loads stored faces or the gallery on a background thread, preloads a reward ad
 * and computes isVersionLimit through the free-time handlers. A tap follows an inline path when
 * the remote AB flag is on and goes through handleSelectImage when it is off; most paths end in
 * startLoadApi, showUploadingDialogWithAnyVersion or showDialogSelection. The upload listener and
 * the reward-ad callbacks share two flags, isUploadingToServer and isShowingRewardAds, and each
 * calls showResult. The result screen therefore opens only when both flags reach 1 (or a waiver
 * sets the ad flag), whichever finishes last, after which showResultEnhance resets both to -1.
 */
package com.zenrarix.Intro.view.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.limittimefree.BaseTimeLimit
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.limittimefree.Handler4kFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimeFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV4FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV5FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV6FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV7FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV8FreeTime
import com.zenrarix.Intro.limittimefree.HandlerColorV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerHairColorFreeTime
import com.zenrarix.Intro.limittimefree.HandlerRemoveObjFreeTime
import com.zenrarix.Intro.limittimefree.HandlerV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerVarFreeTime
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.model.VersionVideoAnim
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.AibiActivity
import com.zenrarix.Intro.view.AnimationMakerActivity
import com.zenrarix.Intro.view.LandingActivity
import com.zenrarix.Intro.view.hasPermission
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.UploadingDialog
import com.zenrarix.Intro.view.dialog.ISelectionDialog
import com.zenrarix.Intro.view.dialog.SelectionDialog
import com.zenrarix.Intro.view.main.HairColorActivity
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.SCAN_STATE
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.activity.PhotoType
import com.zenrarix.aigenerate.popup.PopupTypePhoto
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.aigenerate.popup.beVisibleIf
import com.zenrarix.config.AdsRemote
import com.zenrarix.remove_object.EraserObjectActivity
import com.zenrarix.sample.SampleFiles
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentHomeLandingBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.toBitmap
import com.branovex.backgrounderaser.utils.ConnectionUtil
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.garritia.Intro.util.FaceScanner

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

/**
 * Created through instance(); on recreation the version and notification flag come back from the
 * arguments, while every other field starts again from its default value.
 */
class HomeLandingFragment:BaseFragment<FragmentHomeLandingBinding>() {
    /**
     * Path of the tapped image, passed to uploads, dialogs and editor screens and reset to empty
     * once a result screen opens; for a sample REMOVE_OBJ it is replaced by the sample result
     * path.
     */
    private var imagePathRaw = ""
    /**
     * Adapter position of the last tap that passed the 500 ms debounce.
     */
    private var curenImgPosSelected = -1
    /**
     * Current selection dialog; showDialogSelection replaces it and the dialog's onDismiss
     * callback sets it back to null, which handleRx relies on to decide whether a purchase should
     * resume the flow.
     */
    private var selectionDialog: SelectionDialog? = null

    /**
     * 1 once the upload succeeded, or forced for REMOVE_OBJ and HAIR_COLOR, which upload nothing;
     * -1 when idle or after a failure. showResultEnhance needs it at 1 before it navigates.
     */
    private var isUploadingToServer = -1
    /**
     * -1 when idle, 0 while a reward ad is showing, 1 when the ad is over or waived; paired with
     * isUploadingToServer in showResultEnhance.
     */
    private var isShowingRewardAds = -1
    /**
     * Whether the tapped image is a bundled sample; it follows the tapped image on every tap,
     * including one the debounce ignores.
     */
    var isSample = false
    /**
     * Result file path from the last successful upload; an empty value stops showResultEnhance
     * from navigating for upload-based versions.
     */
    var resultImagePath = ""
    /**
     * Animation style chosen in the selection dialog, kept across a reward ad or a purchase so
     * showResultAnimation and handleRx can start the animation later.
     */
    private var versionSelectedAnimation: VersionVideoAnim? = null
    /**
     * Time of the last accepted tap, used for the 500 ms debounce.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Reward ad unit picked by initAdReward and looked up again by showAdsReward.
     */
    private var adsRewardID = ""
    /**
     * True when the selection dialog found a free spin-wheel use for the version; startLoadApi
     * then skips the ad path, and showResultEnhance waives the ad and clears this flag.
     */
    private var isFreeTimesSpinWheel = false
    /**
     * Busy guard for scanNewestFace, which returns early while this or isScanningAll is true.
     */
    private var isScanNewest = false
    /**
     * True while a gallery load or a full face scan is running.
     */
    private var isScanningAll = false
    /**
     * Read from the arguments; when true, extra NOTI_LOCK events are logged on select, enhance and
     * result.
     */
    private var isFromNotiLock = false
    /**
     * Set by handlerFreeTime; when true for a user without a purchase, startLoadApi opens the
     * selection dialog instead of a reward ad.
     */
    private var isVersionLimit = false

    /**
     * List the adapter shows in face mode and at first load; initData fills it with either gallery
     * images or scanned faces up to its limit, and getImageAll fills it with stored faces.
     */
    val faceImageArrayList = arrayListOf<Image>()
    /**
     * Full gallery result, shown when the user picks ALL_PHOTO in the type popup; cleared only
     * when a non-empty gallery result arrives.
     */
    val listAllPhoto = arrayListOf<Image>()
    /**
     * Version being applied, set from the arguments in initView; most of the branching in this
     * class keys off it.
     */
    var currentSelected = VersionEnhance.BASE
    /**
     * Which list is on screen; the type popup receives it and hands back the user's new choice.
     */
    var photoType = PhotoType.ALL_PHOTO

    /**
     * Forgets the selection in both the fragment and the adapter after a result screen opens, so
     * the next tap starts clean.
     */
    private fun clearImageSelected() {
        imagePathRaw = ""
        choosePhotoAdapter.clearSelectedImage()
    }

    /**
     * Returns the item whose version value equals versionValue, falling back to the BASE item, so
     * an unknown value yields BASE. The list is rebuilt on every call, and first throws
     * NoSuchElementException if the list holds no BASE item.
     */
    private fun getEnhanceItemByValue(versionValue: String): ItemVersionEnhance {
        val listAllItem = ListItemVersionEnhance.createListAllItemVersionEnhance(requireContext())

        return listAllItem.firstOrNull { it.versionEnhance.value == versionValue }
            ?: listAllItem.first { it.versionEnhance == VersionEnhance.BASE}
    }

    /**
     * Reads the whole gallery off the main thread and delivers it on the main thread. A negative
     * limit means "no caller limit" and becomes 5000; for example, 6000 photos with limit -1 show
     * the first 5000. When getAllImage is true, the result only replaces listAllPhoto, and the
     * visible list and scan state are left as they are.
     */
    private fun getGalleryAndScanFaceThenUpdateUI(
        isAutoScanFace: Boolean,
        limit: Int,
        getAllImage: Boolean = false
    ) {
        // Marks a full scan as running so scanNewestFace returns early until the result or error
        // arrives.
        isScanningAll = true
        MainActivityV2.scanStateV2 = SCAN_STATE.GALLARY_SCANNING
        // The query runs on a new thread and the callbacks run on the main thread, which lets them
        // touch the binding and the adapter.
        compositeDisposable.add(
            MediaScanner().queryMediaRx(requireContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    // Reports the gallery size even when it is zero.
                    ABTestingUtil.setTotalImages(it.size)
                    isScanningAll = false
                    hideLoading()
                    // An empty gallery leaves both lists as they were and only marks scanning
                    // done.
                    if (it.isNotEmpty()) {
                        listAllPhoto.clear()
                        if (getAllImage) {
                            listAllPhoto.addAll(it)
                        } else {
                            initData(it, if (limit < 0) 5000 else limit)
                            photoType = PhotoType.ALL_PHOTO
                            binding.tvType.text = getString(R.string.all_photo)
                            listAllPhoto.addAll(it)
                            // scanFaceAndUpdateUI moves the state to face scanning and, if it
                            // finds faces, swaps the gallery images on screen for them.
                            if (isAutoScanFace) {
                                scanFaceAndUpdateUI()
                            } else {
                                MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                            }
                        }
                    } else {
                        MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                    }
                }, {
                    // On error the loader is hidden and scanning marked done, with no message to
                    // the user.
                    MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                    isScanningAll = false
                    hideLoading()
                })
        )
    }
    /**
     * Stored faces (at most 1000) are shown at once if any exist; otherwise the gallery is scanned
     * and faces are detected from it. If the remote flag disables the face list, only the gallery
     * is loaded, capped at 5000.
     */
    private fun getImageAll() {
        showLoading()
        MainActivityV2.scanStateV2 = SCAN_STATE.NONE
        if (FirebaseRemote.isListFacePhoto) {
            val imageAll =
                AppDatabase.getInstance(requireContext()).getFaceDao().getAllWithLimit(1000)
            if (imageAll.isEmpty()) {
                // The gallery shown here is capped at FaceScanner.MAX_DETECTED_FACE images rather
                // than 5000.
                getGalleryAndScanFaceThenUpdateUI(true, FaceScanner.MAX_DETECTED_FACE)
            } else {
                hideLoading()
                faceImageArrayList.clear()
                // Keep stored faces whose file still exists, drop the rest from the database
                imageAll.forEach {
                    if (File(it.path).exists()) {
                        faceImageArrayList.add(
                            Image(
                                it.id,
                                it.path,
                                it.date, false,
                            )
                        )
                    } else {
                        AppDatabase.getInstance(requireContext()).getFaceDao().delete(it)
                    }
                }

                photoType = PhotoType.FACE_PHOTO
                binding.tvType.text = getString(R.string.face_photo)
                choosePhotoAdapter.setData(requireContext(), faceImageArrayList, currentSelected)
                // Must run before the gallery load below, because that load sets isScanningAll and
                // scanNewestFace would then return at once.
                scanNewestFace()
                // Loads the gallery only into listAllPhoto so the ALL_PHOTO option works, while
                // the stored faces stay on screen.
                getGalleryAndScanFaceThenUpdateUI(false, FaceScanner.MAX_DETECTED_FACE, true)
            }
        } else {
            getGalleryAndScanFaceThenUpdateUI(false, -1)
        }
    }

    /**
     * Builds the listener for an upload of versionEnhance: failure offers a retry that re-uploads
     * with this same listener, and success hands off to showResult.
     */
    private fun getResultListener(versionEnhance: VersionEnhance): UploadingDialog.OnUploadingResultListener {
        return object : UploadingDialog.OnUploadingResultListener {
            override fun onFail(dialog: AlertDialog, e: Exception) {
                // Reset so a later showResultEnhance cannot navigate on a failed upload.
                isUploadingToServer = -1
                Toast.makeText(
                    requireContext(),
                    getString(R.string.is_not_detect),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                // Only the retry button calls back, always with true; cancel ends the flow with no
                // callback.
                initDialogRetry {
                    if (it) {
                        // this is the anonymous listener itself, so a retried upload reports
                        // through the same onFail and onSuccess.
                        showUploadingDialogWithAnyVersion(
                            versionEnhance,
                            this
                        )
                    }
                }
            }

            override fun onSuccess(dialog: AlertDialog, resultPath: String) {
                Log.d("TAG", "onSucess: $resultPath")
                // showResult navigates only if the ad flag is also ready; otherwise the ad's close
                // callback calls showResult again and navigates then.
                isUploadingToServer = 1
                resultImagePath = resultPath
                showResult()
                dialog.dismiss()
            }

        }
    }

    /**
     * Opens the object eraser on imagePathRaw with fromLanding set; the isSample extra is added
     * only when true.
     */
    private fun gotoRemoveObj(isSample: Boolean = false) {
        val removeObjIntent = Intent(requireContext(), EraserObjectActivity::class.java)
        removeObjIntent.putExtra("pathImage", imagePathRaw)
        if (isSample) {
            removeObjIntent.putExtra("isSample", true)
        }
        removeObjIntent.putExtra("fromLanding", true)
        startActivity(removeObjIntent)
    }

    /**
     * Opens hair color on imagePathRaw; the isSample extra is added only when true.
     */
    private fun gotoSelectedHairColor(isSample:Boolean) {
        val hairColorIntent = Intent(requireContext(), HairColorActivity::class.java)
        hairColorIntent.putExtra("pathImage", imagePathRaw)
        if (isSample) {
            hairColorIntent.putExtra("isSample", true)
        }
        startActivity(hairColorIntent)
    }

    /**
     * A purchase event that arrives while the selection dialog is showing resumes the flow the
     * dialog interrupted: ANIM goes straight to the animation maker with the style saved by
     * showPurchase, and any other version goes through the upload checks. Purchase events with no
     * dialog on screen and all other events are ignored, and stream errors are swallowed.
     */
    private fun handleRx() {
        addDispose(RxBus.listen(RxBusEvent.BaseEvent::class.java)
            .subscribe({
                if (it is RxBusEvent.Purchase) {
                    if (selectionDialog != null && selectionDialog?.isShowing == true) {
                        selectionDialog?.dismiss()
                        if (currentSelected == VersionEnhance.ANIM) {
                            AnimationMakerActivity.start(
                                requireActivity(),
                                imagePathRaw,
                                versionSelectedAnimation.toString()
                            )
                        } else {
                            uploadAndShowDialogUPloading()
                        }
                    }
                }
            }, {}))
    }

    /**
     * Tap handling used when the remote AB flag is off. Samples skip the upload: REMOVE_OBJ swaps
     * in the sample result path, HAIR_COLOR opens with the raw path, and other versions open the
     * result screen with a precomputed sample result. Real photos go to upload, purchase or the
     * selection dialog depending on the free quotas, and ANIM always opens the selection dialog,
     * marked as sample or purchased where that applies.
     */
    private fun handleSelectImage() {
        if (currentSelected != VersionEnhance.ANIM) {
            if (isSample) {
                if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                    imagePathRaw = SampleFiles.getImageResultSample(
                        requireContext(),
                        currentSelected,
                        SampleFiles.getFileNameFromPath(imagePathRaw)
                    )
                    gotoRemoveObj(true)
                } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                    gotoSelectedHairColor(isSample = true)
                }
                else {
                    AibiActivity.start(
                        requireContext(),
                        imagePathRaw,
                        SampleFiles.getImageResultSample(
                            requireContext(),
                            currentSelected,
                            SampleFiles.getFileNameFromPath(imagePathRaw)
                        ),
                        currentSelected.toString(),
                        isSample = isSample,
                        isFromLanding = true,
                        isFromNotiLock = isFromNotiLock
                    )
                }
                if (isFromNotiLock) {
                    TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_VIEW_RESULT")
                }
            } else {
                // This condition is false only when PAINT_1 (or ART_V1) is selected, its AB free
                // offer is on, its free quota is used up and freeArt1Paint1 is off. In that
                // case only purchasers can proceed; everyone else gets the selection dialog.
                if (!FirebaseRemote.getAbTestingAdsReward1_or_2()
                    && (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total
                            || currentSelected != VersionEnhance.PAINT_1 || !ABTestingUtil.isFreeEnhanceArtV4() || FirebaseRemote.freeArt1Paint1) &&
                    (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal || currentSelected != VersionEnhance.ART_V1 || !ABTestingUtil.isFreeEnhanceArtV1() || FirebaseRemote.freeArt1Paint1)) {
                    // Example: PAINT_1 with apiArtV4Used 2 of apiArtV4Total 3, its AB free offer
                    // on and freeArt1Paint1 on passes here and uploads for free. With
                    // freeArt1Paint1 off, the outer check still passes but this one fails, so only
                    // a purchaser uploads and everyone else gets the selection dialog.
                    if (currentSelected == VersionEnhance.BASE ||
                        ((TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total
                                && currentSelected == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4()&& FirebaseRemote.freeArt1Paint1)
                                || (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal && currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1))
                    ) {
                        if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                            gotoRemoveObj()
                        } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                            gotoSelectedHairColor(false)
                        }
                        else {
                            logD("LC: =====>  2")
                            uploadAndShowDialogUPloading()
                        }
                    } else {
                        if (AppPurchase.getInstance().isPurchased) {
                            uploadAndShowDialogUPloading()
                        } else {
                            showDialogSelection()
                        }
                    }
                } else {
                    // Purchasers pass straight through here, including the editor versions, which
                    // open without any upload.
                    if (AppPurchase.getInstance().isPurchased) {
                        if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                            gotoRemoveObj()
                        } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                            gotoSelectedHairColor(false)
                        }
                        else {
                            logD("LC: =====>  1")
                            uploadAndShowDialogUPloading()
                        }
                    } else {
                        showDialogSelection()
                    }
                }
            }
        } else {
            // Sample animations always go through the selection dialog marked as sample, whatever
            // the purchase state.
            if (isSample) {
                showDialogSelection(true)
                return
            }
            if (AppPurchase.getInstance().isPurchased) {
                showDialogSelection(isPurchase = true)
            } else {
                showDialogSelection()
            }
        }
    }

    /**
     * Runs the free-time handler for the version, giving each the iHandlerLimitFree callback that
     * sets isVersionLimit. BASE takes its limit from FreeNoAdsBefore instead, and any version
     * without a case here keeps its previous isVersionLimit.
     */
    private fun handlerFreeTime(currentSelected: VersionEnhance) {
        when (currentSelected) {
            VersionEnhance.V2 -> {
                HandlerV2FreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.V3 -> {
                HandlerV3FreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ART_V1 -> {
                HandlerArtV1FreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ART_V2 -> {
                HandlerArtV2FreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ART_V3 -> {
                HandlerArtV3FreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ANIM -> {
                HandlerAnimFreeTime(
                    requireContext(),
                    iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.PAINT_1 -> {
                HandlerArtV4FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.PAINT_2 -> {
                HandlerArtV5FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.PAINT_3 -> {
                HandlerArtV6FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.PAINT_4 -> {
                HandlerArtV7FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.PAINT_5 -> {
                HandlerArtV8FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.COLOR -> {
                HandlerColorV1FreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance._4K -> {
                Handler4kFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.VAR -> {
                HandlerVarFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ANIME -> {
                HandlerAnimeFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.ART -> {
                HandlerArtFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.REMOVE_OBJ -> {
                HandlerRemoveObjFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            VersionEnhance.HAIR_COLOR -> {
                HandlerHairColorFreeTime(
                    requireContext(), iHandlerLimitFree()
                ).handlerFreeTime()
            }

            else -> {
                if (currentSelected == VersionEnhance.BASE) {
                    // BASE is limited whenever the free-no-ads state is off.
                    isVersionLimit = !FreeNoAdsBefore.isFreeNoAds()
                }
            }
        }
    }

    private fun hideLoading() {
        binding.frLoading.beGone()
    }

    /**
     * Callback handed to every free-time handler; it only writes isVersionLimit, which
     * startLoadApi reads later.
     */
    private fun iHandlerLimitFree(): BaseTimeLimit.IHandlerLimitFree {
        return object : BaseTimeLimit.IHandlerLimitFree {
            override fun onLimited() {
                // Limited except for PAINT_1 while its AB free offer is on and ART_V1 while its
                // offer is on; for example ART_V1 with isFreeEnhanceArtV1 true leaves
                // isVersionLimit false.
                isVersionLimit =
                    (currentSelected != VersionEnhance.PAINT_1 || !ABTestingUtil.isFreeEnhanceArtV4()) &&
                            (currentSelected != VersionEnhance.ART_V1 || !ABTestingUtil.isFreeEnhanceArtV1())
            }

            override fun onFree() {
                // A free use clears the limit.
                isVersionLimit = false
            }

        }
    }

    /**
     * Preloads the reward ad when ads are allowed, picking the unit by the AB flag so
     * showAdsReward can fetch it later by adsRewardID; the !! throws if the remote config returns
     * null.
     */
    private fun initAdReward() {
        if (isAllowToToShowAds(true)) {
            adsRewardID = if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                AdsRemote.getRewardBefore()!!

            } else {
                AdsRemote.getRewards()!!
            }
            AdsManager.loadReward(requireActivity(), adsRewardID)
        }
    }

    /**
     * Copies at most limit images into faceImageArrayList and resets the adapter on it, while a
     * limit of 0 or below copies everything. For example 120 images with limit 100 show the first
     * 100 (subList's end is exclusive), and 80 images show all 80. The lock is held on the
     * fragment itself.
     */
    private fun initData(imageArrayList: List<Image>, limit: Int) {
        synchronized(this@HomeLandingFragment) {
            faceImageArrayList.clear()
            if (limit > 0) {
                if (imageArrayList.size < limit) {
                    faceImageArrayList.addAll(imageArrayList)
                } else {
                    faceImageArrayList.addAll(imageArrayList.subList(0, limit))
                }
            } else {
                faceImageArrayList.addAll(imageArrayList)
            }

            choosePhotoAdapter.setData(requireContext(), faceImageArrayList, currentSelected)
        }
    }

    /**
     * Shows a retry prompt that a touch outside cannot close. The layout's tvCancel view acts as
     * retry and tvDiscard as cancel; both re-enable app-open ads and clear CheckOpenDialog.isOpen,
     * and only retry invokes callback.
     */
    private fun initDialogRetry(callback: (Boolean) -> Unit) {
        val dialog =Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dilaog_retry)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Casts the host to BaseActivity to reuse its system-bar flags; any other host type throws
        // ClassCastException here.
        dialog.window!!.decorView.systemUiVisibility =
            (requireActivity() as BaseActivity<*>).hideSystemBars()
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val tvYes: TextView = dialog.findViewById(R.id.tvCancel)
        val tvNo: TextView = dialog.findViewById(R.id.tvDiscard)
        val titleDialog: TextView = dialog.findViewById(R.id.areyousure)
        val desDialog: TextView = dialog.findViewById(R.id.tv_comment)

        tvYes.text = getString(R.string.retry)
        tvNo.text = getString(com.ads.control.R.string.cancel)
        titleDialog.text = getString(R.string.title_retry_dialog)
        desDialog.text = getString(R.string.des_retry_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        tvNo.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialog.dismiss()
        }
        tvYes.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialog.dismiss()
            callback.invoke(true)
        }
    }

    /**
     * Builds a fresh selection dialog for the current image and version and wires its callbacks
     * into this fragment's flows. It is shown through showDialogSelection, which also sets the
     * spin-wheel text.
     */
    private fun initDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {
        selectionDialog = SelectionDialog(
            requireActivity() as AppCompatActivity,
            imagePathRaw,
            currentSelected,
            object : ISelectionDialog {
                // Back first closes the host's purchase dialog if it is on screen, returning so
                // the selection dialog stays; a later back closes the selection dialog.
                override fun onBackPress() {
                    val dialogLandingActivity = (requireActivity() as LandingActivity).inAppPurchaseDialog4
                    dialogLandingActivity?.takeIf {
                        (!requireActivity().isDestroyed
                                || !requireActivity().isFinishing)
                                && it.dialog != null
                                && it.dialog?.isShowing == true
                                && !it.isRemoving
                    }?.apply {
                        dialogLandingActivity.dismiss()
                        return
                    }
                    if (selectionDialog != null
                        && (!requireActivity().isDestroyed
                                || !requireActivity().isFinishing)
                        && selectionDialog?.isShowing == true
                    ){
                        selectionDialog?.onDismiss()
                    }
                }

                override fun onDismiss() {
                    // Dropping the reference lets handleRx and showDialogSelection see that no
                    // dialog is open.
                    selectionDialog = null
                }

                override fun onNextActionEnhance() {
                    // Records enhance use, then runs the same internet, image and payment checks
                    // as a direct tap.
                    ABTestingUtil.setUseEnhance(true)
                    uploadAndShowDialogUPloading()
                }

                override fun onNextActionAnimation(
                    versionSelectedAnim: VersionVideoAnim,
                    isSample: Boolean,
                    isPurchase: Boolean
                ) {
                    ABTestingUtil.setUseEnhance(true)
                    // Samples and purchasers start the animation at once; others watch a reward ad
                    // first, and the ad callbacks call showResult, which starts the animation with
                    // the saved style.
                    if (isSample || isPurchase) {
                        AnimationMakerActivity.start(
                            requireActivity(),
                            imagePathRaw,
                            versionSelectedAnim.toString()
                        )
                    } else {
                        AppOpenManager.getInstance().enableAppResume()
                        CheckOpenDialog.isOpen = false
                        versionSelectedAnimation = versionSelectedAnim
                        showAdsReward()
                    }
                }

                override fun showPurchase(versionSelectedAnim: VersionVideoAnim) {
                    (requireActivity() as LandingActivity).showSub()
                    TrackingEvent.logEvent("IAP_SHOW_AT_CHOOSE_IMAGE")
                    // Saving the style lets a later purchase event in handleRx start the animation
                    // with it.
                    versionSelectedAnimation = versionSelectedAnim
                }

                override fun selectPhoto() {
                }

            },
            isSample,
            isPurchase
        )
    }

    /**
     * Creates the adapter over faceImageArrayList and decides what a tap does: with the AB flag on
     * it chooses inline between sample result, direct upload, editor and selection dialog, and
     * with it off it defers to handleSelectImage.
     */
    private fun initRecycleImage() {
        choosePhotoAdapter =  NewChoosePhotoAdapter(layoutInflater).apply {
            setData(requireContext(), faceImageArrayList, currentSelected)
        }
        choosePhotoAdapter.setListener { image, pos ->
            if (isFromNotiLock) {
                TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_SELECT_IMAGE")
            }
            image?.let {
                setSampleFile(it.isSample)
            }

                // Ignore taps that come within 500 ms of the previous one
                if (System.currentTimeMillis() - lastTimeClicked > 500) {
                    curenImgPosSelected = pos
                    // image!! throws if the adapter reports a tap that carries no image.
                    imagePathRaw = image!!.path
                    choosePhotoAdapter.setItemSelected(pos)
                    logD("LC: ===> FireBaseRemote: ${FirebaseRemote.getAbTestingAdsReward1_or_2()}")
                    // onResume sets this flag to the opposite of the free-no-ads state, so it
                    // decides which of the two tap paths runs.
                    if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                        lastTimeClicked = System.currentTimeMillis()
                        if (isSample) {
                            if (currentSelected != VersionEnhance.ANIM) {
                                if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                                    imagePathRaw = SampleFiles.getImageResultSample(
                                        requireContext(),
                                        currentSelected,
                                        SampleFiles.getFileNameFromPath(imagePathRaw)
                                    )
                                    gotoRemoveObj(isSample = true)
                                } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                                    gotoSelectedHairColor(isSample = true)
                                }
                                else {
                                    AibiActivity.start(
                                        requireContext(),
                                        imagePathRaw,
                                        SampleFiles.getImageResultSample(
                                            requireContext(),
                                            currentSelected,
                                            SampleFiles.getFileNameFromPath(imagePathRaw)
                                        ),
                                        currentSelected.toString(),
                                        isSample = isSample,
                                        isFromLanding = true,
                                        isFromNotiLock = isFromNotiLock
                                    )
                                }
                                if (isFromNotiLock) {
                                    TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_VIEW_RESULT")
                                }
                            } else {
                                showDialogSelection(isSample = true)
                            }
                        } else {
                            if (currentSelected != VersionEnhance.ANIM) {
                                if (AppPurchase.getInstance().isPurchased) {
                                    if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                                        gotoRemoveObj()
                                    } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                                        gotoSelectedHairColor(false)
                                    }
                                    else {
                                        uploadAndShowDialogUPloading()
                                    }
                                } else {
                                    // Free when freeArt1Paint1 is on for PAINT_1/ART_V1, or
                                    // when their AB free quota still has uses left.
                                    if ((FirebaseRemote.freeArt1Paint1
                                                && (currentSelected == VersionEnhance.PAINT_1 || currentSelected == VersionEnhance.ART_V1)) ||
                                        (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total
                                                && currentSelected == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4()) ||
                                        (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal && currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1())) {
                                        // Calls the upload directly, without the internet and
                                        // image checks of uploadAndShowDialogUPloading or the ad
                                        // logic of startLoadApi; after success, showResultEnhance
                                        // waives the ad under the same conditions. Example: ART_V1
                                        // with freeArt1Paint1 off, 0 of 1 free uses spent and the
                                        // AB offer on uploads here.
                                        showUploadingDialogWithAnyVersion(
                                            currentSelected,
                                            getResultListener(currentSelected)
                                        )
                                    } else {
                                        showDialogSelection()
                                    }
                                }
                            } else {
                                if (AppPurchase.getInstance().isPurchased) {
                                    showDialogSelection(isPurchase = true)
                                } else {
                                    showDialogSelection()
                                }
                            }
                        }
                    } else {
                        handleSelectImage()
                    }
                    // Stamps every accepted tap, whichever path ran, so another tap within 500 ms
                    // is dropped.
                    lastTimeClicked = System.currentTimeMillis()
                }
        }
        binding.rclAibi.adapter = choosePhotoAdapter
        binding.rclAibi.setHasFixedSize(true)

    }

    private fun plusTimeUsed(versionEnhance: VersionEnhance) {
        TimeLimitUtils.plusTimeUseWithVersion(versionEnhance)
    }

    /**
     * Scans for faces on a new thread with isPublishIfHasNewFace off. A non-empty result replaces
     * the on-screen list with up to FaceScanner.MAX_DETECTED_FACE faces and switches to face mode,
     * while an empty result leaves the gallery images shown.
     */
    private fun scanFaceAndUpdateUI() {
        isScanningAll = true
        MainActivityV2.scanStateV2 = SCAN_STATE.FACE_SCANNING
        compositeDisposable.add(
            FaceScanner.scanFaceRx(
                requireContext(),
                FaceScanner.MAX_DETECTED_FACE,
                selection = null,
                selectionArg = null,
                isPublishIfHasNewFace = false
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    isScanningAll = false
                    if (it.isNotEmpty() && !compositeDisposable.isDisposed) {
                        photoType = PhotoType.FACE_PHOTO
                        binding.tvType.text = getString(R.string.face_photo)
                        initData(it, FaceScanner.MAX_DETECTED_FACE)
                    }
                }, {
                    // Errors reach only the file log; the user sees no message.
                    MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                    isScanningAll = false
                    FileLog.writeLog("scanFaceAndUpdateUI ${it.message}")
                })
        )
    }

    /**
     * Runs a scan over the newest 100 images when hasPermission() is true and no other scan is
     * running. The emitted value is not read here; only the busy flag is reset on success or on
     * error.
     */
    private fun scanNewestFace() {
        if (!requireContext().hasPermission()) {
            return
        }
        if (isScanNewest || isScanningAll) {
            return
        }
        isScanNewest = true

        compositeDisposable.add(
            FaceScanner.scanNewestFaceRx(
                requireContext(),
                100
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    FileLog.writeLog("scanNewestFaceRx subscribe main thread start")
                    isScanNewest = false
                }, {
                    isScanNewest = false
                    FileLog.writeLog("scanNewestFace onError: ${it.message}")
                })
        )
    }

    private fun setSampleFile(sample: Boolean) {
        isSample = sample
    }

    /**
     * Shows the preloaded reward ad, with app-open ads off and CheckOpenDialog.isOpen set while it
     * is up. When the ad closes, fails to show or reports its next action, the ad flag goes to 1,
     * showResult runs and the cached ad is cleared. A missing or unready ad takes the same steps
     * at once, so the flow goes on without an ad.
     */
    private fun showAdsReward() {
        isShowingRewardAds = 0
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val rewardAd: ApRewardAd? = AdsManager.getAdsReward(adsRewardID)
        rewardAd?.let {
            if (rewardAd.isReady()) {
                AperoAd.getInstance()
                    .forceShowRewardAd(
                        requireActivity(),
                        AdsManager.getAdsReward(adsRewardID),
                        object : AperoAdCallback() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                // Skips a second showResult when another callback has already set
                                // the flag to 1 for this ad.
                                if (isShowingRewardAds == 1) {
                                    return
                                }
                                AppOpenManager.getInstance().disableAppResume()
                                isShowingRewardAds = 1
                                CheckOpenDialog.isOpen = false
                                showResult()
                                AdsManager.clearAdsReward(adsRewardID)
                            }

                            override fun onAdFailedToShow(adError: ApAdError?) {
                                super.onAdFailedToShow(adError)
                                AppOpenManager.getInstance().disableAppResume()
                                isShowingRewardAds = 1
                                CheckOpenDialog.isOpen = false
                                showResult()
                                AdsManager.clearAdsReward(adsRewardID)

                            }

                            override fun onNextAction() {
                                super.onNextAction()
                                AppOpenManager.getInstance().disableAppResume()
                                isShowingRewardAds = 1
                                CheckOpenDialog.isOpen = false
                                showResult()
                                AdsManager.clearAdsReward(adsRewardID)
                            }

                            override fun onUserEarnedReward(rewardItem: ApRewardItem?) {
                                super.onUserEarnedReward(rewardItem)
                                AppOpenManager.getInstance().disableAppResume()
                                // Earning the reward does not end the flow; the close callback
                                // still runs showResult.
                                CheckOpenDialog.isOpen = true
                            }
                        })
            }
            else {
                isShowingRewardAds = 1
                CheckOpenDialog.isOpen = false
                showResult()
                AdsManager.clearAdsReward(adsRewardID)
            }
        }?:run {
            isShowingRewardAds = 1
            CheckOpenDialog.isOpen = false
            showResult()
            AdsManager.clearAdsReward(adsRewardID)
        }
    }

    /**
     * Replaces any open selection dialog with a fresh one. The spin-wheel check is stored in
     * isFreeTimesSpinWheel for startLoadApi and showResultEnhance; when it is true the dialog
     * shows the uses left, for example a count of 2 followed by the free_session_left text.
     */
    private fun showDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {
        if (selectionDialog != null && selectionDialog!!.isShowing) {
            selectionDialog?.dismiss()
            selectionDialog = null
        }
        initDialogSelection(isSample, isPurchase)
        isFreeTimesSpinWheel = FreeTimesSpinWheel.isHaveFreeTimeUse(currentSelected)
        if (isFreeTimesSpinWheel) {
            selectionDialog?.setTextFreeSpinWheel(
                "${FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(currentSelected)} ${getText(R.string.free_session_left)}"
            )
        }
        selectionDialog?.show()
    }

    private fun showLoading() {
        binding.frLoading.beVisible()
    }

    /**
     * ANIM opens the animation maker, and every other version goes through showResultEnhance.
     */
    private fun showResult() {
        if (currentSelected != VersionEnhance.ANIM) {
            showResultEnhance()
        } else {
            showResultAnimation()
        }
    }

    /**
     * Without a saved style nothing happens and the ad flag keeps its value. Otherwise the
     * animation starts if the activity is alive, the selection is cleared and the use passed to
     * plusTimeUsed, and the ad flag returns to -1 either way.
     */
    private fun showResultAnimation() {
        if (versionSelectedAnimation == null) return
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            AnimationMakerActivity.start(
                requireActivity(),
                imagePathRaw,
                versionSelectedAnimation.toString()
            )
            clearImageSelected()
            plusTimeUsed(currentSelected)
        }
        isShowingRewardAds = -1
    }

    /**
     * Opens the result once both halves of the flow are ready. Each waiver that makes the ad
     * unnecessary sets isShowingRewardAds to 1 first: a sample, a free spin-wheel use (consumed
     * here), a purchase, ads not allowed, or the free conditions of the current AB branch.
     * Example: V2 without a purchase, with ads allowed: upload success sets the upload flag but no
     * waiver applies, so nothing opens until the ad closes and calls this again.
     */
    private fun showResultEnhance() {
        if (isSample) {
            isShowingRewardAds = 1
        }

        if (isFreeTimesSpinWheel) {
            isShowingRewardAds = 1
            isFreeTimesSpinWheel = false
        }

        if (AppPurchase.getInstance().isPurchased) {
            isShowingRewardAds = 1
        }

        if (!isAllowToToShowAds(true)) {
            isShowingRewardAds = 1
        }

        // These waivers mirror the free conditions of the matching tap path, so a use that
        // uploaded without an ad is not left waiting for one.
        if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            if (AppPurchase.getInstance().isPurchased) {
                isShowingRewardAds = 1
            }

            if ((FirebaseRemote.freeArt1Paint1
                        && (currentSelected == VersionEnhance.PAINT_1 || currentSelected == VersionEnhance.ART_V1)) ||
                (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total && currentSelected == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4()) ||
                (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal && currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1())
            ) {
                isShowingRewardAds = 1
            }
        } else {
            if (currentSelected == VersionEnhance.BASE ||
                (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total && currentSelected == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) ||
                (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal && currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1)
            ) {
                isShowingRewardAds = 1
            }
        }

        // These versions have no upload, so the upload half counts as done.
        if (currentSelected == VersionEnhance.REMOVE_OBJ || currentSelected == VersionEnhance.HAIR_COLOR) {
            isUploadingToServer = 1
        }

        if (isUploadingToServer == 1 && (isShowingRewardAds == 1 || AppPurchase.getInstance().isPurchased)) {
            // Returns with both flags unchanged and the image still selected.
            if (resultImagePath == "" && currentSelected != VersionEnhance.REMOVE_OBJ && currentSelected != VersionEnhance.HAIR_COLOR) {
                Toast.makeText(requireContext(), "Result file is not found", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                (requireActivity() as com.branovex.backgrounderaser.BaseActivity).handlerSpinWheel()
                FreeTimesSpinWheel.removeTimeUsedFreeSpinWheelWithVersion(currentSelected)
                TrackingEvent.init(requireContext()).logEvent("enhance_from_landing_page")
                if (isFromNotiLock) {
                    TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_VIEW_RESULT")
                }
                AppOpenManager.getInstance().enableAppResume()
                CheckOpenDialog.isOpen = false
                if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                    gotoRemoveObj()
                } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                    gotoSelectedHairColor(false)
                }
                else {
                    AibiActivity.start(
                        requireContext(),
                        imagePathRaw,
                        resultImagePath,
                        currentSelected.toString(),
                        isSample = isSample,
                        isFromLanding = true,
                        isFromNotiLock = isFromNotiLock
                    )
                }

                // Clearing the path and result means the next attempt needs a new tap and a new
                // upload.
                clearImageSelected()
                resultImagePath = ""
                plusTimeUsed(currentSelected)
            }
            // Reset even when the activity was finishing, so a later showResult call starts from
            // idle.
            isShowingRewardAds = -1
            isUploadingToServer = -1
        }
    }

    /**
     * Builds the API parameters for versionEnhance and shows the uploading dialog for
     * imagePathRaw; listener receives the failure or the result path.
     */
    private fun showUploadingDialogWithAnyVersion(
        versionEnhance: VersionEnhance,
        listener: UploadingDialog.OnUploadingResultListener
    ) {
        if (isFromNotiLock) {
            TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_CALL_ENHANCE")
        }
        val apiParam = CreateApiParam(requireContext(), versionEnhance).createApiWithVersion()
        UploadingDialog(
            requireActivity(),
            apiParam,
            listener
        ).show(imagePathRaw)
    }

    /**
     * Purchasers and users with a free spin-wheel use skip every check. Otherwise, with ads not
     * allowed and no limit the upload or editor starts at once, a free use uploads without an ad,
     * and a limited version opens the selection dialog. Anything else shows the reward ad and
     * starts the upload together, and whichever finishes last opens the result. The parameter
     * shadows the field of the same name, which showResultEnhance reads instead.
     */
    private fun startLoadApi(currentSelected: VersionEnhance) {
        if (!AppPurchase.getInstance().isPurchased && !isFreeTimesSpinWheel) {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            if (!isAllowToToShowAds(true) && !isVersionLimit) {
                if (currentSelected != VersionEnhance.REMOVE_OBJ && currentSelected != VersionEnhance.HAIR_COLOR) {
                    showUploadingDialogWithAnyVersion(currentSelected, getResultListener(currentSelected))
                }
                else {
                    // The editor opens right away because showResultEnhance forces the upload flag
                    // and, with ads not allowed, also sets the ad flag to 1.
                    showResultEnhance()
                }
            } else {
                // Example: BASE with free-no-ads on uploads here with no ad; BASE with it off has
                // isVersionLimit set by handlerFreeTime and falls through to the selection dialog
                // below.
                if (((currentSelected == VersionEnhance.BASE && FreeNoAdsBefore.isFreeNoAds()) ||
                            ((TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total && currentSelected == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) ||
                            (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal && currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1)))
                ) {
                    showUploadingDialogWithAnyVersion(currentSelected, getResultListener(currentSelected))
                } else {
                    if (isVersionLimit) {
                        showDialogSelection()
                    } else {
                        // For REMOVE_OBJ and HAIR_COLOR only the ad runs; when it ends,
                        // showResultEnhance forces the upload flag and opens the editor.
                        showAdsReward()
                        if (currentSelected != VersionEnhance.REMOVE_OBJ && currentSelected != VersionEnhance.HAIR_COLOR) {
                            showUploadingDialogWithAnyVersion(
                                currentSelected,
                                getResultListener(currentSelected)
                            )
                        }
                    }
                }
            }
        } else {
            if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                gotoRemoveObj()
            } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                gotoSelectedHairColor(false)
            }
            else {
                showUploadingDialogWithAnyVersion(
                    currentSelected,
                    getResultListener(currentSelected)
                )
            }
        }
    }

    /**
     * Needs internet and a decodable image before startLoadApi; a decode failure shows the
     * not-detected toast instead.
     */
    private fun uploadAndShowDialogUPloading() {
        if (ConnectionUtil.checkForInternet(requireContext())) {
            // Decode once to make sure the selected file is a readable image
            val bitmap = File(imagePathRaw).toBitmap()
            bitmap?.let {
                startLoadApi(currentSelected)
                // The bitmap only serves as a check, so it is recycled as soon as startLoadApi
                // returns.
                bitmap.recycle()
            } ?: run {
                Toast.makeText(requireContext(), getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(requireContext(), getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeLandingBinding {
        // Inflates without attaching to container; the fragment framework adds the returned view
        // itself.
        return FragmentHomeLandingBinding.inflate(inflater,container,false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        closeFragment(this)
    }

    override fun initView() {
        // Arguments are read first because the adapter and handlerFreeTime both depend on
        // currentSelected.
        arguments?.let {
            // A missing key yields "base", and getEnhanceItemByValue turns an unknown value into
            // the BASE item.
            val versionString =  it.getString(HOME_LANDING_VERSION, "base")
            isFromNotiLock = it.getBoolean(HOME_LANDING_WITH_NOTI_LOCK)
            getEnhanceItemByValue(versionString).apply {
                currentSelected = versionEnhance
                binding.tvEnhanceName.text = name
                binding.frPro.beVisibleIf(isPro)
            }
            logD("initView : versionString: $versionString, $currentSelected , ${getEnhanceItemByValue(versionString).versionEnhance}")
        }

        // Must come before getImageAll, which calls setData on the lateinit choosePhotoAdapter and
        // would otherwise throw UninitializedPropertyAccessException.
        initRecycleImage()

        getImageAll()

        // The popup switches between listAllPhoto and faceImageArrayList without rescanning,
        // updating the label to match.
        binding.ctnTypePhoto.setOnClickListener { view ->
            PopupTypePhoto.showPopupFont(requireActivity(), binding.ctnTypePhoto, photoType) {
                photoType = it
                if (it == PhotoType.ALL_PHOTO) {
                    choosePhotoAdapter.setData(requireContext(), listAllPhoto, currentSelected)
                    binding.tvType.text = getString(R.string.all_photo)
                } else {
                    choosePhotoAdapter.setData(requireContext(), faceImageArrayList, currentSelected)
                    binding.tvType.text = getString(R.string.face_photo)
                }
            }
        }
        initAdReward()
        handleRx()
        // Runs after currentSelected is known, so isVersionLimit matches the chosen version.
        handlerFreeTime(currentSelected)
    }

    override fun onResume() {
        super.onResume()
        logD("onResume: HomeLandingFragment")
        // Recomputed on every resume, so a change in the free-no-ads state switches the tap path;
        // for example once free-no-ads turns on, the AB flag turns off and taps go through
        // handleSelectImage.
        FirebaseRemote.setAbTestingAdsReward1_or_2(!FreeNoAdsBefore.isFreeNoAds())
        // Refreshes isVersionLimit, since free uses may have changed while another screen was
        // open.
        handlerFreeTime(currentSelected)
    }
    companion object {

        private const val HOME_LANDING_VERSION = "home_landing_version"
        private const val HOME_LANDING_WITH_NOTI_LOCK = "HOME_LANDING_WITH_NOTI_LOCK"
        /**
         * Stores the version value and notification flag in the arguments that initView reads
         * back.
         */
        fun instance(version: String, fromNotiLock: Boolean):HomeLandingFragment {
            val bundle = Bundle()
            bundle.putString(HOME_LANDING_VERSION, version)
            bundle.putBoolean(HOME_LANDING_WITH_NOTI_LOCK, fromNotiLock)
            return BaseFragment.newInstance(HomeLandingFragment::class.java, bundle)
        }
    }
    /**
     * Assigned in initRecycleImage; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choosePhotoAdapter: NewChoosePhotoAdapter
}

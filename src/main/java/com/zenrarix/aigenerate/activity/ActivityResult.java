/*
 * Shows an original photo and one enhanced version side by side in a before/after slider. Picking
 * another version in the list either reuses a stored result or starts an upload, which goes
 * through purchase, free-use and reward-ad checks first. Saving copies the selected version's file
 * into public DCIM storage and then opens the share screen. The adapter holds each version's
 * result path and request status, `currentVersionEnhance` decides which file is saved, and
 * `isOpenDialogSave` tells the purchase listener whether a completed purchase should finish a save
 * or resume a pending upload. `onCreate` must build the adapter before `getData` writes the launch
 * result into it.
 */
package com.zenrarix.aigenerate.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.ads.wrapper.ApRewardItem;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.PurchaseListener;
import com.zenrarix.Intro.apiparam.ApiParam;
import com.zenrarix.Intro.apiparam.CreateApiParam;
import com.zenrarix.Intro.apiparam.VersionEnhance;
import com.zenrarix.Intro.limittimefree.BaseTimeLimit;
import com.zenrarix.Intro.limittimefree.Handler4kFreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV1FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV2FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV3FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV4FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV5FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV6FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV7FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerArtV8FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerColorV1FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerV2FreeTime;
import com.zenrarix.Intro.limittimefree.HandlerV3FreeTime;
import com.zenrarix.Intro.limittimefree.TimeLimitUtils;
import com.zenrarix.Intro.model.ItemVersionEnhance;
import com.zenrarix.Intro.model.ListItemVersionEnhance;
import com.zenrarix.Intro.model.StatusCallApi;
import com.zenrarix.Intro.model.StatusWaterMark;
import com.zenrarix.Intro.util.Extensions;
import com.zenrarix.Intro.utils.CheckOpenDialog;
import com.zenrarix.Intro.utils.FilesKt;
import com.zenrarix.Intro.utils.Utils;
import com.zenrarix.Intro.view.ShareAibiActivity;
import com.zenrarix.Intro.view.UploadingDialog;
import com.zenrarix.Intro.view.dialog.SaveDialog;
import com.zenrarix.adswrapper.AdsManager;
import com.zenrarix.aigenerate.adapter.ListItemVersionEnhanceAdapter;
import com.zenrarix.aigenerate.dialog.DialogExit;
import com.zenrarix.aigenerate.dialog.DialogSavePhoto;
import com.zenrarix.config.AdsRemote;
import com.zenrarix.inapp.InAppPurchaseDialog;
import com.zenrarix.inapp.InAppPurchaseDialog4;
import com.branovex.backgrounderaser.App;
import com.branovex.backgrounderaser.BaseActivity;
import com.branovex.backgrounderaser.FirebaseAnalyticUtils;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.databinding.ActivityResultOption1Binding;
import com.branovex.backgrounderaser.evenbus.RxBus;
import com.branovex.backgrounderaser.evenbus.RxBusEvent;
import com.branovex.backgrounderaser.rest.exception.NetworkUtil;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.BitmapExtKt;
import com.branovex.backgrounderaser.utils.DominantColor;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.branovex.backgrounderaser.utils.StorageCommon;
import com.branovex.backgrounderaser.utils.TrackingEvent;
import com.talvinia.views.beforeafter.BeforeAfter;

import java.io.File;
import java.util.List;

/**
 * The screen expects the four extras written by `start`; `getData` reads them back under the same
 * keys.
 */
public class ActivityResult extends BaseActivity {
    /**
     * Extra key for the enhanced result path; its value equals its own name, as with the three
     * keys below.
     */
    public static String
            ENHACE_IMAGE = "ENHACE_IMAGE";
    public static String IS_SAMPLE = "IS_SAMPLE";
    public static String PATH_IMAGE = "PATH_IMAGE";
    public static String VERSION_ENHACE = "VERSION_ENHACE";
    /**
     * Inflated in `onCreate` before any other setup step, so every later method may use it without
     * a null check.
     */
    private ActivityResultOption1Binding binding;
    private static final String TAG = "ActivityResult";
    /**
     * Rebuilt on every save tap; the purchase listener dismisses and releases whichever instance
     * was last assigned.
     */
    DialogSavePhoto dialogConfirmSave;
    /**
     * Original image path from the launch intent; `showResult` uses it as the before side and
     * `showUploadingDialog` uploads it for every version.
     */
    private String pathImageBeforeEnhance;
    /**
     * Version given at launch; `initDataBeforeAfterSlider` uses it to decide whether the screen
     * can open at all.
     */
    private VersionEnhance versionIntent;
    /**
     * Set by `startCallApi` to the version being requested, and read by the free-use `onFree`
     * callback to open the reward dialog for that version; V2 only until the first request.
     */
    private VersionEnhance VERSION_ADS_ENHACE = VersionEnhance.V2;
    /**
     * True from a save tap until a billing error, billing cancel or the reward-choice dialog
     * clears it; `onProductPurchased` reads it to choose between finishing the save and resuming a
     * waiting upload.
     */
    private boolean isOpenDialogSave = false;
    private ListItemVersionEnhanceAdapter selectVersionEnhanceAdapter;
    private BeforeAfter beforeAfterSlider;
    private ImageView imgBack;
    /**
     * Ad unit loaded by `initAdRewardWaterMark` for non-purchasers.
     */
    private String rewardWaterMark = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Empty until `initAdRewardSave` picks a unit on resume; both the save and the watermark
     * reward flows look their ad up under this key, so it stays empty for purchasers.
     */
    String adsRewardSaving = "";
    /**
     * Launch result path; `getPathImageSave` falls back to it when the adapter has no path for a
     * version.
     */
    private String pathEnhanceIntent = "";
    private InAppPurchaseDialog4 inAppPurchaseDialog4;
    /**
     * Sample launches skip every purchase, free-use and ad check in `startCallApi`.
     */
    private boolean isSample = false;
    /**
     * One thread per activity instance, and a Java thread can be started only once, so
     * `excuteDone` starts it only while it is NEW. The copy therefore runs at most once per
     * screen. It reads `currentVersionEnhance` when it runs, not when it is created.
     */
    private Thread saveAsync = new Thread() {
        @Override
        public void run() {
            // The target is a fixed subfolder of the public DCIM directory.
            File mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                    ),
                    "/Aibi Photo"
            );

            // When the folder neither exists nor can be created, nothing is copied and neither
            // tracking event is logged.
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {

                // The millisecond timestamp gives each save its own file name.
                File file1 = new File(mediaStorageDir, "Aibi" + System.currentTimeMillis() + ".png");
                try {
                    // The empty target file is created first, so the copy goes into an existing
                    // file.
                    if (!file1.exists()) {
                        file1.createNewFile();
                    }
                    // The source is whatever path the adapter now holds for the selected version.
                    // After `saveWithAds` or `saveWithPurchase`, that is the file the save dialog
                    // produced, not the raw upload result.
                    String currentEnhanceURI = getPathImageSave(currentVersionEnhance);
                    File currentEnhaceFile = new File(currentEnhanceURI);
                    FilesKt.copyTo(currentEnhaceFile, file1);
                    // The file is registered with MediaStore, then a scan broadcast is sent. The
                    // new-image flag is posted from this worker thread rather than set directly.
                    addImageGallery(App.instance.getApplicationContext(), file1);
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file1)));
                    StorageCommon.getInstance().isNewImage.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TrackingEvent.INSTANCE.init(App.instance.getApplicationContext()).logEvent("NEW_RESULT_SAVE");
                TrackingEvent.INSTANCE.init(App.instance.getApplicationContext()).logEvent("ENHANCE_SAVE");

            }
        }
    };
    ImageView btnSave;

    /**
     * Opens the save dialog for the current version. It passes the file path, the purchase state
     * and the adapter item, whose watermark status the remove-watermark flow changes.
     */
    private void actionButtonSave() {
        isOpenDialogSave = true;
        boolean isPurchase = AppPurchase.getInstance().isPurchased();
        ItemVersionEnhance itemVersionEnhance = selectVersionEnhanceAdapter.getItemEnhanceWithVersion(currentVersionEnhance);

        dialogConfirmSave = new DialogSavePhoto(
                ActivityResult.this,
                getPathImageSave(currentVersionEnhance),
                isPurchase,
                itemVersionEnhance
        );
        dialogConfirmSave.setOnSaveActions(new SaveDialog.OnSaveActions() {
            @Override
            public void onClickRemoveWaterMark() {
                // Removing the watermark needs a network connection; offline, the user only sees a
                // toast.
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(ActivityResult.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                } else {
                    TrackingEvent.INSTANCE.init(ActivityResult.this).logEvent("NEW_SAVE_WITHOUT_WATERMARK");
                    if (FirebaseRemote.INSTANCE.getShowUiWaterMark()) {
                        // After the reward flow finishes, including when no ad is loaded, the item
                        // is marked watermark-free, app-open resume is disabled and the save runs.
                        showAdsRewardWaterMark(() -> {
                            selectVersionEnhanceAdapter.getItemEnhanceWithVersion(currentVersionEnhance).setStatusWaterMark(StatusWaterMark.REMOVE_WATER_MARK);
                            AppOpenManager.getInstance().disableAppResume();
                            excuteDone();
                        });
                    }
                }
            }

            @Override
            public void onSaveVideo(String result) {

            }

            @Override
            public void saveWithAds(String tempPajth) {
                // The dialog hands back a new file. Registering it for the current version makes
                // both the share screen and the copy thread use it.
                Log.d(TAG, "saveWithAds: tempPajth:  " + tempPajth);
                updatePathOfVersion(currentVersionEnhance, tempPajth);
                TrackingEvent.INSTANCE.logEvent("SAVE_CANVAS");
                TrackingEvent.INSTANCE.logEvent("SAVE_CANVAS_WITH_" + dialogConfirmSave.getCanvasNameSelected());
                TrackingEvent.INSTANCE.init(ActivityResult.this).logEvent("NEW_SAVE_WITH_WATERMARK");
                AppOpenManager.getInstance().disableAppResume();
                excuteDone();
            }

            @Override
            public void saveWithPurchase(String path) {
                // The path is stored before billing starts, so when `onProductPurchased` later
                // calls `excuteDone`, that file is the one saved.
                updatePathOfVersion(currentVersionEnhance, path);
                TrackingEvent.INSTANCE.logEvent("SAVE_CANVAS");
                TrackingEvent.INSTANCE.logEvent("SAVE_CANVAS_WITH_" + dialogConfirmSave.getCanvasNameSelected());
                TrackingEvent.INSTANCE.logEvent("IAP_SHOW_AT_SAVE_RESULT");
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(ActivityResult.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                } else {
                    // The suffix becomes the source tag that the purchase dialog receives.
                    showPurchaseDialog("_FROM_SAVE_RESULT");
                }
            }
        });
        dialogConfirmSave.show();
    }

    /**
     * Registers the billing callbacks. Error and cancel clear the save intent and re-apply the
     * current version; success closes every open purchase UI, then either finishes the save or
     * resumes an upload that was waiting on payment.
     */
    private void actionWhenPurchase() {
        AppPurchase.getInstance().setPurchaseListener(new PurchaseListener() {
            @Override
            public void displayErrorMessage(String s) {
                isOpenDialogSave = false;
                Log.i(ActivityResult.class.getName(), "PurchaseListioner displayErrorMessage");
                // Only re-applies the current version and scrolls to it; the adapter's highlight
                // is left unchanged.
                setItemEnhanceSelected(currentVersionEnhance);
            }

            @Override
            public void onProductPurchased(String s, String s1) {
                Log.i(ActivityResult.class.getName(), "PurchaseListioner onProductPurchased");

                // Clearing the open-dialog flag lets `onResume` and `onStop` re-enable app-open
                // ads once billing is over.
                CheckOpenDialog.INSTANCE.setOpen(false);
                AppOpenManager.getInstance().enableAppResume();

                if (dialogConfirmSave != null) {
                    dialogConfirmSave.dismiss();
                }
                Log.i("ActivityResultOption1", "onProductPurchased:");
                // Other screens listening on the bus learn of the purchase through this event.
                RxBus.INSTANCE.publish(new RxBusEvent.Purchase(true));
                if (inAppPurchaseDialog4 != null && (!isDestroyed() || !isFinishing())) {
                    // The subscription sheet and the purchase dialog are closed separately, and
                    // the dialog only when it is showing and not already being removed.
                    if (inAppPurchaseDialog4.dialogSub != null && inAppPurchaseDialog4.dialogSub.isShowing()) {
                        inAppPurchaseDialog4.dialogSub.dismiss();
                    }
                    if (inAppPurchaseDialog4.getDialog() != null) {
                        if (inAppPurchaseDialog4.getDialog().isShowing()) {
                            if (!inAppPurchaseDialog4.isRemoving()) {
                                inAppPurchaseDialog4.dismissInApp();
                            }
                        }
                    }
                }

                // A purchase started from the save dialog completes that save straight away. The
                // early return skips the banner hiding below.
                if (isOpenDialogSave) {
                    isOpenDialogSave = false;
                    excuteDone();
                    if (dialogConfirmSave != null) {
                        dialogConfirmSave.release();
                    }
                    return;
                } else {
                    // Otherwise the first item still marked WAIT_CALL_API is uploaded now that the
                    // user is a purchaser. For example, PAINT_3 blocked by its free-use limit is
                    // requested again without any ad.
                    ItemVersionEnhance itemVersionEnhance = getItemWaitCallApi();
                    if (itemVersionEnhance != null) {
                        if (itemVersionEnhance.getStatusCallApi() == StatusCallApi.WAIT_CALL_API) {
                            // Load states are cleared before the new upload starts, so only the
                            // resumed version shows as loading.
                            clearStatusLoadApi();
                            showUploadingDialog(getResultListenerAnyVersion(itemVersionEnhance.getVersionEnhance()), itemVersionEnhance.getVersionEnhance());
                        }
                    }
                }

                // The ad frame and its spacer are hidden once the user has purchased.
                binding.frAds.setVisibility(View.GONE);
                binding.lineSpace.setVisibility(View.GONE);
            }

            @Override
            public void onUserCancelBilling() {
                isOpenDialogSave = false;
                Log.i(ActivityResult.class.getName(), "PurchaseListioner onUserCancelBilling");
                setItemEnhanceSelected(currentVersionEnhance);
            }
        });
    }

    /**
     * Returns false when the version has no stored result or either image fails to decode;
     * otherwise the slider now shows that pair.
     */
    private boolean checkImageShowInSlider(VersionEnhance version) {
        String pathAfter = selectVersionEnhanceAdapter.getItemEnhanceWithVersion(version).getPathFromCallApi();
        if (pathAfter == null) return false;
        return showResult(pathImageBeforeEnhance, pathAfter);
    }

    private void clearStatusLoadApi() {
        selectVersionEnhanceAdapter.clearStatusLoadApi();
    }

    /**
     * Animates the motion layout from its current progress back to 0 over 500 ms, collapsing it
     * before a dialog opens or the screen leaves.
     */
    private void collapsibleMotionLayout() {
        ValueAnimator resetValueAnimator = ValueAnimator.ofFloat(binding.motionLayout.getProgress(), 0f);
        resetValueAnimator.setDuration(500);
        resetValueAnimator.addUpdateListener(animation -> {
            float progess = (float) resetValueAnimator.getAnimatedValue();
            binding.motionLayout.setProgress(progess);
        });
        resetValueAnimator.start();
    }

    /**
     * `versionEnhace` must be an exact `VersionEnhance` constant name, because `getData` parses it
     * with `valueOf`.
     */
    public static void start(Context context, String pathOri, String pathAfter, String versionEnhace, boolean isSample) {
        Intent intent = new Intent(context, ActivityResult.class);
        intent.putExtra(ENHACE_IMAGE, pathAfter);
        intent.putExtra(VERSION_ENHACE, versionEnhace);
        intent.putExtra(PATH_IMAGE, pathOri);
        intent.putExtra(IS_SAMPLE, isSample);
        context.startActivity(intent);
    }

    /**
     * Finishes a save. It starts the copy thread at most once, opens the share screen with the
     * selected path, and re-enables app-open ads.
     */
    private void excuteDone() {
        Log.i(TAG, "execute Done: " + isDestroyed() + ", " + isFinishing());
        if (!isDestroyed() || !isFinishing()) {
            FirebaseAnalyticUtils.getInstance().eventOnSave();
            if (saveAsync.getState().equals(Thread.State.NEW)) {
                saveAsync.start();
            }
            // The share screen gets the same path the copy thread reads, computed here on the UI
            // thread.
            String path = getPathImageSave(currentVersionEnhance);
            Intent intent = new Intent(ActivityResult.this, ShareAibiActivity.class);
            intent.putExtra("path", path);
            // NEW_TASK together with CLEAR_TASK makes the share screen the root of a fresh task,
            // so this screen is not on the back stack behind it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            TrackingEvent.INSTANCE.init(ActivityResult.this).logEvent("user_complete_save_photo");
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    /**
     * Must run after `initRcvVersionEnhance`, because it writes the launch result into the adapter
     * and selects it there.
     */
    private void getData() {
        Intent intent = getIntent();
        String pathOri = intent.getStringExtra(PATH_IMAGE);
        pathEnhanceIntent = intent.getStringExtra(ENHACE_IMAGE);
        // `valueOf` throws for a missing extra (null) or a name that is not a constant.
        versionIntent = VersionEnhance.valueOf(intent.getStringExtra(VERSION_ENHACE));

        isSample = intent.getBooleanExtra(IS_SAMPLE, false);
        pathImageBeforeEnhance = pathOri;
        // Storing the launch path under its version lets later lookups, such as a list tap or
        // `getPathImageSave`, find it without a new request.
        updatePathOfVersion(versionIntent, pathEnhanceIntent);
        setItemEnhanceSelected(versionIntent);
        selectVersionEnhanceAdapter.setSelectedWithVersion(versionIntent);
        scrollToItemVersion(versionIntent);
        Log.e(TAG, "pathImage: " + pathImageBeforeEnhance);
    }

    private ItemVersionEnhance getItemWaitCallApi() {
        return selectVersionEnhanceAdapter.getItemWaitCallApi();
    }


    /**
     * Gets the file to save or share. The adapter's path for the version wins; otherwise the
     * launch result is used. For example, BASE with no stored result returns `pathEnhanceIntent`.
     * The adapter item is dereferenced directly, so the version must be present in the list.
     */
    private String getPathImageSave(VersionEnhance versionEnhance) {
        String pathSave = selectVersionEnhanceAdapter.getItemEnhanceWithVersion(versionEnhance).getPathFromCallApi();
        if (pathSave != null) {
            return pathSave;
        }
        return pathEnhanceIntent;
    }

    /**
     * Builds the upload callbacks for one version. Failure offers a retry, and success stores and
     * shows the new result.
     */
    private UploadingDialog.OnUploadingResultListener getResultListenerAnyVersion(VersionEnhance versionEnhance) {
        return new UploadingDialog.OnUploadingResultListener() {
            @Override
            public void onFail(AlertDialog dialog, Exception e) {
                // On failure the current version is re-applied, the upload dialog closes, and a
                // retry dialog opens.
                Toast.makeText(ActivityResult.this, getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show();
                setItemEnhanceSelected(currentVersionEnhance);
                dialog.dismiss();
                // The retry passes this same listener again, so a user can keep retrying until one
                // upload succeeds or they cancel.
                initDialogRetry(() -> showUploadingDialog(this, versionEnhance));

            }

            @Override
            public void onSuccess(AlertDialog dialog, String s) {
                Log.d(TAG, "onSucess: " + s);
                // The result is stored, selected and counted as one use only when both images
                // decode. Otherwise the dialog just closes and the earlier selection stays.
                if (showResult(pathImageBeforeEnhance, s)) {
                    Log.d(TAG, "uploadingResultListener: Show Sucesss" + versionEnhance);
                    updatePathOfVersion(versionEnhance, s);
                    setItemEnhanceSelected(versionEnhance);
                    selectVersionEnhanceAdapter.setSelectedWithVersion(versionEnhance);
                    // One successful upload uses one free use of this version.
                    plusTimeUsed(versionEnhance);
                }
                dialog.dismiss();
            }
        };
    }

    /**
     * Runs the free-use handler for the version, passing it the callbacks from
     * `iHandlerLimitFree`. PAINT_1 to PAINT_5 use the ArtV4 to ArtV8 handlers.
     */
    private void handlerFreeTime(VersionEnhance versionEnhance) {
        switch (versionEnhance) {
            case V2: {
                BaseTimeLimit baseTimeLimit = new HandlerV2FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.V2));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case V3: {
                BaseTimeLimit baseTimeLimit = new HandlerV3FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.V3));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case ART_V1: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV1FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.ART_V1));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case ART_V2: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV2FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.ART_V2));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case ART_V3: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV3FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.ART_V3));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case PAINT_1: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV4FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.PAINT_1));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case PAINT_2: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV5FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.PAINT_2));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case PAINT_3: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV6FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.PAINT_3));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case PAINT_4: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV7FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.PAINT_4));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case PAINT_5: {
                BaseTimeLimit baseTimeLimit = new HandlerArtV8FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.PAINT_5));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case COLOR: {
                BaseTimeLimit baseTimeLimit = new HandlerColorV1FreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance.COLOR));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            case _4K: {
                BaseTimeLimit baseTimeLimit = new Handler4kFreeTime(ActivityResult.this, iHandlerLimitFree(VersionEnhance._4K));
                baseTimeLimit.handlerFreeTime();
                break;
            }
            // Versions with no case here, BASE among them, do nothing; `startCallApi` handles BASE
            // before it reaches this method.
            default:
                break;
        }
    }

    /**
     * `onFree` opens the reward-choice dialog for `VERSION_ADS_ENHACE`, and `onLimited` opens the
     * limit dialog for the version given here. `startCallApi` sets the field right before calling
     * `handlerFreeTime`, so both name the same version.
     */
    private BaseTimeLimit.IHandlerLimitFree iHandlerLimitFree(VersionEnhance versionEnhance) {
        return new BaseTimeLimit.IHandlerLimitFree() {

            @Override
            public void onFree() {
                initDialogAdsReward(VERSION_ADS_ENHACE);
            }

            @Override
            public void onLimited() {
                initDialogLimitTime(versionEnhance);
            }
        };
    }

    /**
     * Runs on every resume. The log shows whatever ad is cached under the previous key before a
     * new key is chosen.
     */
    private void initAdRewardSave() {
        Log.e(TAG, "initAdRewardSave : rewardAD " + AdsManager.INSTANCE.getAdsReward(adsRewardSaving));
        if (!AppPurchase.getInstance().isPurchased()) {
            // A remote A/B flag picks which of two reward units is used for saving.
            if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
                adsRewardSaving = AdsRemote.INSTANCE.getRewardAfter();
            } else {
                adsRewardSaving = AdsRemote.INSTANCE.getRewards();
            }
            AdsManager.INSTANCE.loadReward(this, adsRewardSaving);
        }
    }

    private void initAdRewardWaterMark() {
        if (!AppPurchase.getInstance().isPurchased()) {
            AdsManager.INSTANCE.loadReward(this, rewardWaterMark);
        }
    }

    private void initAdsBanner() {
    }

    /**
     * Shows the launch pair and selects the launch version. If the images cannot be shown, the
     * user sees a toast and the activity finishes.
     */
    private void initDataBeforeAfterSlider() {
        beforeAfterSlider.setVisibility(View.VISIBLE);
        boolean isShow = checkImageShowInSlider(versionIntent);
        setItemEnhanceSelected(versionIntent);
        if (!isShow) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Offers the user a choice: buy a subscription, or try the version now with a reward ad.
     */
    private void initDialogAdsReward(VersionEnhance versionEnhance) {
        Log.e(TAG, "initViews: loaded");
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_init_ads_reward);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ConstraintLayout ctnPurchase = dialog.findViewById(R.id.ctn_purchase);
        ConstraintLayout ctnTryFreeTime = dialog.findViewById(R.id.ctn_try_free_time);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView tvTryFreeTime = dialog.findViewById(R.id.tv_try_free_time);
        // BASE, and ART_V1 or PAINT_1 when their A/B flag makes them free, show an "enhance now"
        // label; every other version shows its remaining free uses.
        if (versionEnhance == VersionEnhance.BASE
                || (versionEnhance == VersionEnhance.ART_V1 && ABTestingUtil.INSTANCE.isFreeEnhanceArtV1())
                || (versionEnhance == VersionEnhance.PAINT_1 && ABTestingUtil.INSTANCE.isFreeEnhanceArtV4())
        ) {
            tvTryFreeTime.setText(getString(R.string.enhance_now));
        } else {
            tvTryFreeTime.setText(Extensions.INSTANCE.getTextTimeLimit(this, versionEnhance));
        }
        // The close button appears only when no free uses are left, for BASE, or when the remote
        // flag forces it. Otherwise the user must choose one of the two actions.
        if (Extensions.INSTANCE.getTimeFreeLeftWithVersion(versionEnhance) <= 0 || versionEnhance == VersionEnhance.BASE || FirebaseRemote.INSTANCE.getShowCloseButtonOnUploadingDialog()) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        // Clearing the save flag means a purchase made from this dialog resumes the waiting upload
        // instead of running a save.
        isOpenDialogSave = false;
        // V2 and V3 get their own source tags; every other version is tagged as the base result.
        ctnPurchase.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            if (versionEnhance == VersionEnhance.V2) {
                showPurchaseDialog("_FROM_V2_FREE");
                TrackingEvent.INSTANCE.logEvent( "IAP_SHOW_AT_V2_FREE");

            } else if (versionEnhance == VersionEnhance.V3) {
                showPurchaseDialog("_FROM_V3_FREE");
                TrackingEvent.INSTANCE.logEvent( "IAP_SHOW_AT_V3_FREE");

            } else {
                showPurchaseDialog("_FROM_BASE_RESULT");
                TrackingEvent.INSTANCE.logEvent( "IAP_SHOW_AT_BASE_RESULT");
            }
            dialog.dismiss();
        });
        imgClose.setOnClickListener(v -> {
            if (!(Extensions.INSTANCE.getTimeFreeLeftWithVersion(versionEnhance) <= 0 || versionEnhance == VersionEnhance.BASE || FirebaseRemote.INSTANCE.getShowCloseButtonOnUploadingDialog())) {
                TrackingEvent.INSTANCE.logEvent("USER_CLICK_CLOSE_SELECTION_DIALOG_IN_AIBI_AT" + versionEnhance.toString());
            }
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            dialog.dismiss();
        });
        // The upload starts first and the reward ad is shown right after, so the upload does not
        // wait for the ad result. If no ad is loaded, only the upload runs.
        ctnTryFreeTime.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            showUploadingDialog(getResultListenerAnyVersion(versionEnhance), versionEnhance);

            showAdsRewardEnhance(versionEnhance);
            dialog.dismiss();
        });
    }

    /**
     * Tells the user the version's free uses are used up and offers the subscription.
     */
    private void initDialogLimitTime(VersionEnhance version) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_free_time_over);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ConstraintLayout ctnPurchase = dialog.findViewById(R.id.ctn_purchase);
        TextView des_limit_time = dialog.findViewById(R.id.des_limit_time);
        long totalTime = Extensions.INSTANCE.getTimeFreeTotalWithVersion(version);
        // The string resource is formatted with the total free uses as a long, for example 3.
        des_limit_time.setText(String.format(getString(R.string.des_limit_time), totalTime));
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ctnPurchase.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            showPurchaseDialog("_FROM_LIMIT_AT_" + version.name());
            TrackingEvent.INSTANCE.logEvent("DIALOG_LIMIT_TIME_GET_PREMIUM_AT_" + version.name());
            dialog.dismiss();
            dialog.dismiss();
        });
        imgClose.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            if (version == VersionEnhance.V2) {
                TrackingEvent.INSTANCE.logEvent("DIALOG_LIMIT_TIME_CLOSE_V2");
            } else if (version == VersionEnhance.V3) {
                TrackingEvent.INSTANCE.logEvent("DIALOG_LIMIT_TIME_CLOSE_V3");
            }
            dialog.dismiss();
        });
    }

    /**
     * Reuses a two-button layout: the view with id `tvCancel` is relabelled Retry and runs the
     * callback, and `tvDiscard` becomes Cancel and only closes.
     */
    private void initDialogRetry(CallbackRetryUploadImage callback) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dilaog_retry);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCancel.setText(getString(R.string.retry));
        TextView tvDiscard = dialog.findViewById(R.id.tvDiscard);
        tvDiscard.setText(getString(com.ads.control.R.string.cancel));
        TextView title_dialog_retry = dialog.findViewById(R.id.areyousure);
        title_dialog_retry.setText(getString(R.string.title_retry_dialog));
        TextView des_retry_dialog = dialog.findViewById(R.id.tv_comment);
        des_retry_dialog.setText(getString(R.string.des_retry_dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        tvDiscard.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            dialog.dismiss();
        });
        // The retry dialog is dismissed before the callback, so the new upload dialog does not
        // open on top of it.
        tvCancel.setOnClickListener(v -> {
            AppOpenManager.getInstance().enableAppResume();
            CheckOpenDialog.INSTANCE.setOpen(false);
            dialog.dismiss();
            callback.callbackRetryUpload();
        });
    }

    /**
     * Builds the version list. A tap reuses a stored result when it can and otherwise starts a
     * request; nothing happens offline.
     */
    private void initRcvVersionEnhance() {
        selectVersionEnhanceAdapter = new ListItemVersionEnhanceAdapter(this, (position, versionEnhance) -> {
            // receive event on item click
            //check enhanced
            //if yes set item enhaced and show before after
            //if no: call api
            Log.d(TAG, "initRcvVersionEnhance: " + position + "  " + versionEnhance);
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reads the path by position, so the tapped position must index the adapter's current
            // list.
            String pathAfter = selectVersionEnhanceAdapter.getListItemVersionEnhance().get(position).getPathFromCallApi();
            //null ==> callApi
            if (pathAfter != null) {
                setItemEnhanceSelected(versionEnhance);
                boolean isShow = showResult(pathImageBeforeEnhance, pathAfter);
                collapsibleMotionLayout();
                // A stored path whose image no longer decodes is treated like no result, and the
                // version is requested again.
                if (!isShow) {
                    //show failed
                    startCallApi(versionEnhance);
                } else {
                    //show success ==> set Item Enhnace selected
                    selectVersionEnhanceAdapter.setSelectedWithVersion(versionEnhance);
                }
            } else {
                //start callApi
                startCallApi(versionEnhance);
            }

        });
        // The item list is built by `getListItemFromFireBaseNoAnimation`, which receives this
        // activity as its context.
        List<ItemVersionEnhance> listItem = ListItemVersionEnhance.INSTANCE.getListItemFromFireBaseNoAnimation(this);

        selectVersionEnhanceAdapter.setData(listItem);
        binding.rcvListStyle.setAdapter(selectVersionEnhanceAdapter);
    }

    /**
     * Finishes this screen whenever a FinishActivity event is published. Errors are swallowed, and
     * the subscription goes into the base activity's composite disposable.
     */
    private void initRx() {
        getCompositeDisposable().add(RxBus.INSTANCE.listen(RxBusEvent.BaseEvent.class).subscribe(baseEvent -> {
            if (baseEvent instanceof RxBusEvent.FinishActivity) {
                finish();
            }
        }, throwable -> {

        }));
    }

    private void initViews() {
        imgBack = binding.icClose;
        beforeAfterSlider = binding.beforeAfter;

        btnSave = binding.btnSave;

        imgBack.setOnClickListener(v -> {
            TrackingEvent.INSTANCE.init(this).logEvent("ENHANCE_BACK");
            collapsibleMotionLayout();
            onBackPressed();
        });
        // For purchasers, app-open ads are disabled before the save dialog opens.
        btnSave.setOnClickListener(v -> {
            if (AppPurchase.getInstance().isPurchased()) {
                AppOpenManager.getInstance().disableAppResume();
            }
            actionButtonSave();
        });
    }

    /**
     * Preloads the enhance reward ad for each paid version.
     */
    private void loadRewardsEnhance() {
        reloadRewardOfEnhance(VersionEnhance.V2);
        reloadRewardOfEnhance(VersionEnhance.V3);
        reloadRewardOfEnhance(VersionEnhance.ART_V1);
        reloadRewardOfEnhance(VersionEnhance.ART_V2);
        reloadRewardOfEnhance(VersionEnhance.ART_V3);
        reloadRewardOfEnhance(VersionEnhance.PAINT_1);
        reloadRewardOfEnhance(VersionEnhance.PAINT_2);
        reloadRewardOfEnhance(VersionEnhance.PAINT_3);
        reloadRewardOfEnhance(VersionEnhance.PAINT_4);
        reloadRewardOfEnhance(VersionEnhance.PAINT_5);
    }


    /**
     * Counts one use toward the version's free-use limit.
     */
    private void plusTimeUsed(VersionEnhance versionEnhance) {
        TimeLimitUtils.INSTANCE.plusTimeUseWithVersion(versionEnhance);
    }

    /**
     * Always loads the `getRewardV2` unit, so every version shares a single reward ad key.
     */
    private void reloadRewardOfEnhance(VersionEnhance versionEnhance) {
        AdsManager.INSTANCE.loadReward(this, AdsRemote.INSTANCE.getRewardV2());
    }

    /**
     * `getPositionWithVersion` returns -1 for a version missing from the list, and then the list
     * does not scroll.
     */
    private void scrollToItemVersion(VersionEnhance version) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rcvListStyle.getLayoutManager();
        int position = selectVersionEnhanceAdapter.getPositionWithVersion(version);
        if (layoutManager != null && position != -1) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * Sets which version save and share use, and scrolls to it. The adapter's highlight is changed
     * separately, through `setSelectedWithVersion`.
     */
    private void setItemEnhanceSelected(VersionEnhance version) {
        currentVersionEnhance = version;
        scrollToItemVersion(version);
    }

    /**
     * Shows the shared enhance reward ad if one is cached; if none is, nothing is shown. Every
     * closing callback drops the used ad and preloads again.
     */
    private void showAdsRewardEnhance(VersionEnhance versionEnhance) {
        AppOpenManager.getInstance().disableAppResume();
        CheckOpenDialog.INSTANCE.setOpen(true);
        ApRewardAd rewardAdEnhanceVersion = AdsManager.INSTANCE.getAdsReward(AdsRemote.INSTANCE.getRewardV2());
        Log.i(TAG, "showAdsRewardEnhance - rewardAdEnhanceVersion: " + rewardAdEnhanceVersion + "rewardAdEnhanceVersion: " + versionEnhance);

        if (rewardAdEnhanceVersion != null) {
            Log.i(TAG, "showAdsRewardEnhance - rewardAdEnhanceVersion ready: " + rewardAdEnhanceVersion.isReady());
            AperoAd.getInstance().forceShowRewardAd(this, rewardAdEnhanceVersion, new AperoAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.i(TAG, "Ads reward Enhance - onAdClosed");
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(AdsRemote.INSTANCE.getRewardV2());
                    loadRewardsEnhance();
                }

                @Override
                public void onAdFailedToShow(ApAdError i) {
                    super.onAdFailedToShow(i);
                    Log.i(TAG, "Ads reward Enhance - onAdFailedToShow");
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(AdsRemote.INSTANCE.getRewardV2());
                    loadRewardsEnhance();
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.i(TAG, "Ads reward Enhance - onNextAction");
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(AdsRemote.INSTANCE.getRewardV2());
                    loadRewardsEnhance();
                }

                @Override
                public void onUserEarnedReward(@NonNull ApRewardItem reward) {
                    super.onUserEarnedReward(reward);
                    Log.i(TAG, "Ads reward Enhance - onUserEarnedReward");
                    AppOpenManager.getInstance().disableAppResume();
                    // During the ad the open flag is set again, so `onStop` keeps app-open ads off
                    // until a closing callback clears it.
                    CheckOpenDialog.INSTANCE.setOpen(true);
                }
            });
        }
    }

    /**
     * Shows the saving reward ad and saves when it closes, fails to show, or reports next action.
     * With no ad cached, it saves at once.
     */
    private void showAdsRewardToSave() {
        AppOpenManager.getInstance().disableAppResume();
        CheckOpenDialog.INSTANCE.setOpen(true);
        ApRewardAd rewardAD = AdsManager.INSTANCE.getAdsReward(adsRewardSaving);
        Log.i(TAG, "-Not ready-----> rewardSaving " + rewardAD);
        if (rewardAD != null) {
            Log.i(TAG, "-Not ready-----> rewardSaving " + rewardAD + "==========> + isReady" + rewardAD.isReady());
            AperoAd.getInstance().forceShowRewardAd(this, rewardAD, new AperoAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.e(TAG, "ads reward saving - onAdClosed: ");
                    AppOpenManager.getInstance().disableAppResume();
                    excuteDone();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                }

                @Override
                public void onAdFailedToLoad(ApAdError error) {
                    super.onAdFailedToLoad(error);
                    Log.e(TAG, "ads reward saving - onAdFailedToLoad: ");
                }

                @Override
                public void onAdFailedToShow(ApAdError i) {
                    super.onAdFailedToShow(i);
                    Log.e(TAG, "ads reward saving - onAdClosed: ");
                    AppOpenManager.getInstance().disableAppResume();
                    excuteDone();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "ads reward saving - onAdLoaded: ");
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.e(TAG, "ads reward saving - onNextAction: ");
                    AppOpenManager.getInstance().disableAppResume();
                    excuteDone();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                }

                @Override
                public void onUserEarnedReward(@NonNull ApRewardItem reward) {
                    super.onUserEarnedReward(reward);
                    Log.e(TAG, "ads reward saving - onUserEarnedReward: ");
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(true);
                }
            });
        } else {
            CheckOpenDialog.INSTANCE.setOpen(false);
            excuteDone();
        }
    }

    /**
     * Runs the callback after the reward ad under `adsRewardSaving` ends, or at once if no ad is
     * cached.
     */
    private void showAdsRewardWaterMark(OnRemoveWaterMark onRemoveWaterMark) {
        AppOpenManager.getInstance().disableAppResume();
        CheckOpenDialog.INSTANCE.setOpen(true);
        ApRewardAd rewardAd = AdsManager.INSTANCE.getAdsReward(adsRewardSaving);
        if (rewardAd != null) {
            AperoAd.getInstance().forceShowRewardAd(this, rewardAd, new AperoAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AppOpenManager.getInstance().disableAppResume();
                    onRemoveWaterMark.onRemoveWaterMark();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                }

                @Override
                public void onAdFailedToShow(ApAdError i) {
                    super.onAdFailedToShow(i);
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                    onRemoveWaterMark.onRemoveWaterMark();
                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    AdsManager.INSTANCE.clearAdsReward(adsRewardSaving);
                    onRemoveWaterMark.onRemoveWaterMark();
                }

                @Override
                public void onUserEarnedReward(@NonNull ApRewardItem reward) {
                    super.onUserEarnedReward(reward);
                    CheckOpenDialog.INSTANCE.setOpen(true);
                    AppOpenManager.getInstance().disableAppResume();
                }
            });
        } else {
            CheckOpenDialog.INSTANCE.setOpen(false);
            onRemoveWaterMark.onRemoveWaterMark();
        }
    }

    /**
     * Marks a dialog as open and disables app-open ads. It then shows the subscription dialog only
     * when `getAbTestingSubScreen` is true; `value` is passed to it as the source tag.
     */
    private void showPurchaseDialog(String value) {
        CheckOpenDialog.INSTANCE.setOpen(true);
        AppOpenManager.getInstance().disableAppResume();
        Log.i(TAG, "showPurchaseDialog  - " + FirebaseRemote.INSTANCE.getAbTestingSubScreen());
        if (FirebaseRemote.INSTANCE.getAbTestingSubScreen()) {

            inAppPurchaseDialog4 = new InAppPurchaseDialog4(value);
            inAppPurchaseDialog4.setIInappPurchaseListener(new InAppPurchaseDialog.IInappPurchaseListener() {
                @Override
                public void onContinue(@NonNull String packageSelect) {
                    if (!NetworkUtil.isOnline()) {
                        Toast.makeText(ActivityResult.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(true);
                    // Billing runs against the dialog's host activity, and the outcome arrives
                    // through the listener set in `actionWhenPurchase`.
                    AppPurchase.getInstance().subscribe(inAppPurchaseDialog4.getActivity(), packageSelect);
                    TrackingEvent.INSTANCE.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN");
                }

                @Override
                public void onDismissInapp() {
                    CheckOpenDialog.INSTANCE.setOpen(false);
                }
            });
            inAppPurchaseDialog4.show(getSupportFragmentManager(), "INAPP_PURCHASE_DIALOG");
        }
    }

    /**
     * Returns true only when both files decode into bitmaps. Each file is decoded a second time
     * for the slider, so the bitmaps recycled at the end are not the ones the slider shows.
     */
    private boolean showResult(String pathOri, String pathAfter) {
        Log.i(TAG, "showResult: before: " + pathOri + ", after: " + pathAfter);
        boolean isShow = false;
        if (pathOri == null || pathAfter == null) return false;
        Bitmap oriImg = BitmapExtKt.toBitmap(new File(pathOri));
        Bitmap afterImg = BitmapExtKt.toBitmap(new File(pathAfter));
        Log.i(TAG, "showResult: beforeImg: " + oriImg + ", afterImg: " + afterImg);
        if (oriImg != null && afterImg != null) {
            beforeAfterSlider.reset();
            beforeAfterSlider.setBeforeImage(BitmapExtKt.toBitmap(new File(pathOri)));
            beforeAfterSlider.setAfterImage(BitmapExtKt.toBitmap(new File(pathAfter)));
            isShow = true;
        }

        // The gradient background depends only on the original image, so it can be applied even
        // when the after image fails.
        if (FirebaseRemote.INSTANCE.isShowBackgroundColorInResultScreen() && oriImg != null) {
            beforeAfterSlider.getBackgroundImageView().setBackground(DominantColor.INSTANCE.genGradientBackgroundFromBitmap(oriImg));
        }
        Log.i(TAG, "showResult: isShow: " + isShow);

        if (oriImg != null) {
            oriImg.recycle();
        }
        if (afterImg != null) {
            afterImg.recycle();
        }

        return isShow;
    }

    /**
     * Logs the request, opens the upload dialog for the original image with the version's API
     * parameters, and collapses the motion layout.
     */
    private void showUploadingDialog(UploadingDialog.OnUploadingResultListener uploadingResultListener, VersionEnhance versionEnhance) {
        TrackingEvent.INSTANCE.init(this).logEvent("NEW_HOME_RESULT_CALL_" + versionEnhance.toString());
        TrackingEvent.INSTANCE.init(this).logEvent("IN_AIBI_CALL_API_VERSION_" + versionEnhance.toString());
        new UploadingDialog(this, getApiParam(versionEnhance), uploadingResultListener).show(pathImageBeforeEnhance);
        collapsibleMotionLayout();
    }

    /**
     * Decides how a version request runs. Purchasers and sample launches upload straight away.
     * BASE uploads directly unless its A/B flag asks for the reward dialog first. ART_V1 and
     * PAINT_1 go to the reward dialog when free by A/B flag. Every other version goes through its
     * free-use handler. For example, a non-purchaser asking for PAINT_2 reaches
     * HandlerArtV5FreeTime.
     */
    private void startCallApi(VersionEnhance version) {
        boolean isPurchase = AppPurchase.getInstance().isPurchased();
        // Marking the version as waiting before any dialog lets `onProductPurchased` find it and
        // upload it if the user buys instead.
        updateStatusCallApi(version);
        VERSION_ADS_ENHACE = version;
        if (!isPurchase && !isSample) {
            if (version == VersionEnhance.BASE) {
                if (!FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
                    showUploadingDialog(getResultListenerAnyVersion(VersionEnhance.BASE), VersionEnhance.BASE);
                } else {
                    initDialogAdsReward(VersionEnhance.BASE);
                }
            } else {
                if (
                    (version == VersionEnhance.ART_V1 && ABTestingUtil.INSTANCE.isFreeEnhanceArtV1())
                    || (version == VersionEnhance.PAINT_1 && ABTestingUtil.INSTANCE.isFreeEnhanceArtV4())
                ) {
                    initDialogAdsReward(version);
                } else {
                    handlerFreeTime(version);
                }
            }
        } else {
            showUploadingDialog(getResultListenerAnyVersion(version), version);
        }
    }

    private void updatePathOfVersion(VersionEnhance version, String s) {
        selectVersionEnhanceAdapter.updatePathEnhanceWithVersion(version, s);
    }

    private void updateStatusCallApi(VersionEnhance version) {
        selectVersionEnhanceAdapter.updateStatusCallApi(version);
    }

    /**
     * BASE until `getData` sets the launch version.
     */
    private VersionEnhance currentVersionEnhance = VersionEnhance.BASE;

    /**
     * API parameters are built fresh for each upload from the version alone.
     */
    private ApiParam getApiParam(VersionEnhance versionEnhance) {
        CreateApiParam createApiParam = new CreateApiParam(this, versionEnhance);
        return createApiParam.createApiWithVersion();
    }

    /**
     * Inserts a MediaStore row pointing at the file's absolute path. Below API 30 the MIME type is
     * a wildcard; from 30 on it comes from `Utils.getMIMEType`. The returned Uri is not used.
     */
    public void addImageGallery(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        if (Build.VERSION.SDK_INT < 30) {
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        } else {
            values.put(MediaStore.Images.Media.MIME_TYPE, Utils.getMIMEType(file.getAbsolutePath()));
        }
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public void onBackPressed() {
        AppOpenManager.getInstance().disableAppResume();
        collapsibleMotionLayout();
        // Back first closes a visible purchase dialog. Only when none is showing does it ask
        // whether to leave.
        if (inAppPurchaseDialog4 != null && (!isDestroyed() || !isFinishing())
                && inAppPurchaseDialog4.getDialog() != null
                && inAppPurchaseDialog4.getDialog().isShowing()
                && !inAppPurchaseDialog4.isRemoving()) {
            inAppPurchaseDialog4.dismissInApp();
        } else {
            DialogExit dialog = new DialogExit(ActivityResult.this, b -> {
                if (b) {
                    finish();
                }
                // The callback returns null because the exit dialog expects a Kotlin
                // Unit-returning function.
                return null;
            });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar colour is applied before `super.onCreate`.
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.aibi_color));
        super.onCreate(savedInstanceState);

        binding = ActivityResultOption1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TrackingEvent.INSTANCE.init(this).logEvent("ENHANCE_OPEN");
        initViews();
        initRx();
        // The adapter must exist before `getData` stores the launch path in it, and before
        // `initDataBeforeAfterSlider` reads that path back.
        initRcvVersionEnhance();
        getData();
        actionWhenPurchase();
        initAdsBanner();
        initDataBeforeAfterSlider();

        loadRewardsEnhance();
        // Tells a share screen that may still be open to close itself.
        RxBus.INSTANCE.publish(new RxBusEvent.FinishShareScreenActivity());
    }

    /**
     * App-open ads are re-enabled unless a dialog is marked open. The two reward ads are requested
     * again on every resume; purchasers skip both.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: dialogOpen:  " + CheckOpenDialog.INSTANCE.isOpen());
        if (!CheckOpenDialog.INSTANCE.isOpen()) {
            AppOpenManager.getInstance().enableAppResume();
        }
        initAdRewardSave();
        initAdRewardWaterMark();
    }

    /**
     * Leaves app-open ads disabled while a dialog or ad is marked open, so returning from billing
     * or an ad does not show one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: dialogOpen: " + CheckOpenDialog.INSTANCE.isOpen());
        if (CheckOpenDialog.INSTANCE.isOpen()) {
            AppOpenManager.getInstance().disableAppResume();
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    /**
     * Lets the retry dialog rerun an upload without knowing which version or listener it uses.
     */
    interface CallbackRetryUploadImage {
        void callbackRetryUpload();
    }

    /**
     * Called once the watermark reward flow ends, whether or not an ad was shown.
     */
    interface OnRemoveWaterMark {
        void onRemoveWaterMark();
    }
}

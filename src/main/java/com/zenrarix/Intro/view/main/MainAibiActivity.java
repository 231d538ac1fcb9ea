/*
 * Runs the main gallery screen: it asks for camera and storage permission, fills a photo grid from
 * a face table, a gallery query or a face scan, and adds new gallery photos as the media store
 * changes. A picked photo goes through a purchase check and a selection dialog, then is resized,
 * written to a temp JPEG and posted to an enhance server on a worker thread with up to four tries.
 * The worker writes the returned image to fileTemp and sets isUploadingToServer. showResult opens
 * the result screen only when that flag and isShowingRewardAds or a purchase agree. Ad-resume and
 * dialog-open flags are switched around dialogs and external screens.
 */
package com.zenrarix.Intro.view.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.PurchaseListener;
import com.zenrarix.Intro.FaceUtils;
import com.zenrarix.Intro.apiparam.UrlEnhance;
import com.zenrarix.Intro.apiparam.VersionEnhance;
import com.zenrarix.Intro.dao.AppDatabase;
import com.zenrarix.Intro.limittimefree.TimeLimitUtils;
import com.zenrarix.Intro.util.MediaScanner;
import com.zenrarix.Intro.util.model.FaceImage;
import com.zenrarix.Intro.utils.CheckOpenDialog;
import com.zenrarix.Intro.view.AibiActivity;
import com.zenrarix.Intro.view.common.ViewCommon;
import com.zenrarix.Intro.view.fragment.FragmentTips;
import com.zenrarix.inapp.InAppPurchaseDialog;
import com.zenrarix.inapp.InAppPurchaseDialog2;
import com.zenrarix.inapp.InAppPurchaseDialog4;
import com.bumptech.glide.Glide;
import com.branovex.backgrounderaser.BaseActivity;
import com.branovex.backgrounderaser.ChoosePhotoActivity;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.SettingActivity;
import com.branovex.backgrounderaser.SplashActivity;
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter;
import com.branovex.backgrounderaser.evenbus.RxBus;
import com.branovex.backgrounderaser.evenbus.RxBusEvent;
import com.branovex.backgrounderaser.model.Image;
import com.branovex.backgrounderaser.preferences.AppSharePreference;
import com.branovex.backgrounderaser.rest.exception.NetworkUtil;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.BitmapExtKt;
import com.branovex.backgrounderaser.utils.ConnectionUtil;
import com.branovex.backgrounderaser.utils.FileLog;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;
import com.branovex.backgrounderaser.utils.StorageCommon;
import com.branovex.backgrounderaser.utils.TrackingEvent;
import com.branovex.backgrounderaser.view.DynamicDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.rate.control.CallbackListener;
import com.rate.control.funtion.RateUtils;
import com.garritia.Intro.util.FaceScanStatus;
import com.garritia.Intro.util.FaceScanner;
import com.garritia.Intro.util.OnDetectedFace;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MainAibiActivity extends BaseActivity implements NewChoosePhotoAdapter.ImageClickListener {

    public static final String TAG = MainAibiActivity.class.getName();
    public static final int REQUEST_ALBUM = 8;
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    ConstraintLayout llPermission;
    TextView btnPermission;
    ConstraintLayout llMain;
    RecyclerView recyclerView;
    TextView btnOpenAlbum;
    /**
     * Set when this screen turned app-resume ads off before leaving for another screen, such as
     * the settings page. onResume turns resume ads back on and clears this flag, but only once the
     * splash interstitial reports closed.
     */
    private boolean enableResumeAds = false;
    private PowerManager.WakeLock mWakeLock;
    NewChoosePhotoAdapter choosePhotoAdapter;
    AlertDialog uploadingDialog;
    ProgressBar progressBar;
    ImageView btnSetting, btnPro;
    LinearLayout shimmerLoading;
    /**
     * Fed by StorageCommon's isNewImage and isOther live data. On every exit path, true relaunches
     * this activity with EXIT and a cleared task instead of finishing it directly.
     */
    boolean isOther = false;
    boolean isScanedNewedFile = false;
    private boolean isFromOther = false;
    /**
     * IMAGE_PATH extra from an external launch. It is used only when IS_FROM_OTHER is true, and it
     * may be null when the extra is absent.
     */
    private String imagePath = "";
    /**
     * REFRESH extra. When it is true, the start-up purchase offer in onCreate is skipped.
     */
    private Boolean isRefresh = false;
    /**
     * Backing list for the grid. initData and showListImage clear and refill this same instance
     * and hand it to choosePhotoAdapter.setData each time.
     */
    private final ArrayList<Image> faceImageArrayList = new ArrayList<>();
    ApNativeAd nativeAds = null;
    /**
     * Records the last package sent to the billing flow by one of the premium dialogs.
     */
    private String typeSubscription = "";
    private FrameLayout fr_ads;
    View labelFaceScanning;
    private AlertDialog dialogSelection = null;
    private InAppPurchaseDialog4 inAppPurchaseDialog4;
    private InAppPurchaseDialog2 inAppPurchaseDialog2;
    /**
     * Path of the photo to enhance. It is set from a grid tap, an album result or another app.
     * clearImageSelected and the upload dialog's close button reset it to empty. The upload and
     * the result screen both read it.
     */
    private String imagePathRaw = "";
    private Disposable dispa = null;
    /**
     * Cap passed to the face scanner and to initData, so a face scan keeps at most this many
     * images in the grid.
     */
    int MAX_DETECTED_FACE = 1000;
    ReviewManager manager;
    /**
     * Result image written by the upload worker thread and read by showResult on the UI thread
     * after runOnUiThread hands control back.
     */
    File fileTemp = null;
    ImageView btnConfirm;

    private FragmentTips fragmentTipsDialog;
    private ImageView imgTips;

    /**
     * Reward state: -1 idle, 0 set by showAdsReward when the free path is chosen, 1 once
     * showResult counts the reward as met. showResult resets it to -1 after its result branch
     * runs.
     */
    int isShowingRewardAds = -1;
    /**
     * Upload state: -1 idle, 0 while uploadImageToServer prepares and starts the worker, 1 when
     * the worker has finished, whether it wrote a file or failed.
     */
    int isUploadingToServer = -1;
    /**
     * Holds the gallery query, face scan, bus and content-observer subscriptions, which onDestroy
     * disposes together.
     */
    CompositeDisposable compositeDisposableMain = new CompositeDisposable();
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Rate counts parsed from remote config by getListRate. showDialogRate opens the rate dialog
     * only when the stored count equals one of them.
     */
    private ArrayList<Integer> listRate;
    private ArrayList<Integer> listShowPurchaseDialog;

    /**
     * Static, so every instance of this activity shares it. getImageAll resets it to NONE, and the
     * gallery query and face scan move it through GALLARY_SCANNING, FACE_SCANNING and DONE.
     */
    public static SCAN_STATE scanState = SCAN_STATE.NONE;
    /**
     * True while a full gallery query or face scan runs. scanNewestFace and the NewFaceDetected
     * bus handler do nothing while it is set, because the full scan refills the whole list.
     */
    boolean isScanningAll = false;

    /**
     * Time of the last accepted grid tap. Taps within 1000 ms of it are dropped.
     */
    private Long lastTimeClicked = 0L;


    private boolean isEnhanceRequestRunning = false;
    /**
     * Worker started by post. A new post interrupts a live worker first, and the upload dialog's
     * close button interrupts it while a request is running.
     */
    private Thread currentEnhanceThread = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "OnCreate");
        // Window flags are set before super.onCreate and before any content view exists.
        initWindow();

        super.onCreate(savedInstanceState);
        // The layout depends on the same remote flag that picks the free-user flow, so both
        // layouts must contain every id that initViews looks up.
        setContentView(getContentView());
        // An EXIT extra comes from the exit paths, which relaunch this activity with a cleared
        // task. The activity then finishes and removes the task before any view, subscription or
        // observer is set up.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("EXIT", false)) {
            this.finishAndRemoveTask();
            return;
        }
        // Runs before initViews and initRecycleImage, so a launch from another app can route its
        // photo while choosePhotoAdapter is still null; updateImagePath checks for that.
        getDataFromIntent();
        // Both remote lists are parsed once here. onBackPressed reaches showDialogRate later,
        // which reads listRate.
        getListRate();
        getListShowPurchaseDialog();
        // initViews must come before initRecycleImage, which uses recyclerView. Both must come
        // before initRx and the content observer, whose callbacks touch choosePhotoAdapter.
        initViews();
        initRecycleImage();
        initRx();
        observerContentResolver();
        fetchRemoteConfigIfHasNoAPI();

        // Without permission only the permission panel shows and no gallery query runs.
        // onRequestPermissionsResult repeats the granted branch once both permissions are allowed.
        if (!checkCameraPermission()) {
            llPermission.setVisibility(View.VISIBLE);
            llMain.setVisibility(View.GONE);
            btnPermission.setOnClickListener(v -> {
                requestCameraPermission();
            });

        } else {
            llMain.setVisibility(View.VISIBLE);
            llPermission.setVisibility(View.GONE);
            if (ABTestingUtil.INSTANCE.getShowTips()) {
                imgTips.setVisibility(View.VISIBLE);
                ViewCommon.Companion.showTips(this, imgTips, getString(R.string._des_tips), new ViewCommon.OnClickShowCase() {
                    @Override
                    public void onClickTips() {
                        showDialogTips();
                    }
                });
            }
            getImageAll();
            initNativeAds();
        }

        // The start-up purchase offer is skipped for refresh launches, for purchasers, when the
        // remote switch is off and when the device is offline.
        if (!isRefresh && !AppPurchase.getInstance().isPurchased() && FirebaseRemote.INSTANCE.getShowSubOnStart() && NetworkUtil.isOnline()) {
            showPurchaseDialog();
            TrackingEvent.INSTANCE.logEvent("IAP_SHOW_AT_SHOW_UP_MAIN");
        }

        // On each change of the shared isNewImage value, a newest-face scan starts if permission
        // is held and the value is true. LiveData also delivers the current value when this
        // observer first becomes active, if one is set.
        StorageCommon.getInstance().isNewImage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOther = aBoolean;

                FileLog.INSTANCE.writeLog("isNewImage start " + isOther);
                if (checkCameraPermission() && isOther) {
                    scanNewestFace();
                }
            }
        });

        // addProducts also runs inside getDataFromIntent for launches from another app, so such
        // launches call it twice.
        addProducts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends every subscription in compositeDisposableMain. The scanNewestFace subscription is
        // added to getCompositeDisposable instead, not to this container.
        compositeDisposableMain.dispose();
        getContentResolver().unregisterContentObserver(contentObserver);
    }

    @Override
    public void onItemClicked(Image image, int position) {
        // Debounce on accepted taps. Example: taps at t=0, 600 and 1200 ms; 600 is within 1000 of
        // 0 and is dropped, 1200 is accepted. The first tap always passes because lastTimeClicked
        // starts at 0.
        if ((System.currentTimeMillis() - lastTimeClicked) > 1000) {
            imagePathRaw = image.path;

            // With the remote flag off, a tap only records the path and lastTimeClicked is not
            // updated. The upload then waits for btnConfirm, which calls handleSelectImage.
            if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
                lastTimeClicked = System.currentTimeMillis();
                if (AppPurchase.getInstance().isPurchased()) {
                    uploadAndShowDialogUPloading();
                } else {
                    showDialogImageSelectionSpecialVersion();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers an EXIT relaunch delivered to an existing instance; onCreate handles the same
        // extra for a new instance.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("EXIT", false)) {
            this.finishAndRemoveTask();
        }
        // initAdReward loads a rewarded ad only when none is held, so repeated calls here and in
        // onResume do not reload it.
        initAdReward();
    }

    private void getDataFromIntent() {
        if (getIntent() != null) {
            isFromOther = getIntent().getBooleanExtra("IS_FROM_OTHER", false);
            // A missing IMAGE_PATH extra leaves imagePath null. If IS_FROM_OTHER is still true,
            // uploadAndShowDialogUPloading then shows the file-not-exists message.
            imagePath = getIntent().getStringExtra("IMAGE_PATH");
            isRefresh = getIntent().getBooleanExtra("REFRESH", false);
            enhanceFromOtherApp();
            if (isFromOther) {
                addProducts();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Case 11 handles the camera and storage request. Index 0 is read as camera and index
            // 1 as storage (READ_MEDIA_IMAGES on API 33+, else WRITE_EXTERNAL_STORAGE), so the
            // request must keep the order of cameraPermissions. Results with fewer than two
            // entries are ignored.
            case BaseActivity.CAMERA_REQ_CODE:
                // The open flag is cleared before the results are read, so it is false even when
                // the result array is too short to act on.
                CheckOpenDialog.INSTANCE.setOpen(false);
                if (grantResults.length >= 2) {
                    //flag true if we got permission
                    Boolean cameraFlag = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    Boolean storageFlag = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    Log.e(TAG, "onRequestPermissionsResult: " + cameraFlag);
                    Log.e(TAG, "onRequestPermissionsResult: " + storageFlag);

                    // Both permissions must be granted. The granted branch repeats the one in
                    // onCreate, including the tips hint, the gallery load and the native ad setup.
                    if (cameraFlag && storageFlag) {
                        llPermission.setVisibility(View.GONE);
                        llMain.setVisibility(View.VISIBLE);
                        if (ABTestingUtil.INSTANCE.getShowTips()) {
                            imgTips.setVisibility(View.VISIBLE);
                            ViewCommon.Companion.showTips(this, imgTips, getString(R.string._des_tips), new ViewCommon.OnClickShowCase() {
                                @Override
                                public void onClickTips() {
                                    showDialogTips();
                                }
                            });
                        }
                        getImageAll();
                        initNativeAds();
                    } else {
                        // Any denial opens a bottom-sheet dialog offering cancel or the app
                        // settings page. Resume ads are off and enableResumeAds is false while it
                        // shows; goToSetting sets it again.
                        final Dialog dialog = new Dialog(MainAibiActivity.this, R.style.CustomBottomSheetDialogTheme);
                        Log.e(TAG, "onRequestPermissionsResult: fail");
                        AppOpenManager.getInstance().disableAppResume();
                        enableResumeAds = false;
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_permission);

                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView tvDiscard = dialog.findViewById(R.id.tvDiscard);
                        tvDiscard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToSetting();
                                dialog.dismiss();
                            }
                        });
                    }
                }
                break;
        }
    }

    private void goToSetting() {
        // Resume ads go off before leaving for the settings page, and enableResumeAds is set so
        // onResume may turn them back on when the user returns.
        AppOpenManager.getInstance().disableAppResume();
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(i);
        enableResumeAds = true;
    }

    @Override
    public void onBackPressed() {
        // Replaces any earlier isOther observer with a fresh one on each back press, so only one
        // stays attached.
        StorageCommon.getInstance().isOther.removeObservers(this);
        StorageCommon.getInstance().isOther.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOther = aBoolean;
                Log.e("onChanged", "onChanged: " + isOther);
            }
        });
        // Back first closes whichever of the tips dialog, purchase dialog 4 or the selection
        // dialog is showing, checked in that order. Only when none is showing does it move on to
        // the exit flow.
        if (fragmentTipsDialog != null && (!isDestroyed() || !isFinishing()) && fragmentTipsDialog.getDialog() != null && fragmentTipsDialog.getDialog().isShowing() && !fragmentTipsDialog.isRemoving()) {
            fragmentTipsDialog.dismiss();
        } else if (inAppPurchaseDialog4 != null && (!isDestroyed() || !isFinishing()) && inAppPurchaseDialog4.getDialog() != null && inAppPurchaseDialog4.getDialog().isShowing() && !inAppPurchaseDialog4.isRemoving()) {
            inAppPurchaseDialog4.dismissInApp();
        } else if (dialogSelection != null && (!isDestroyed() || !isFinishing()) && dialogSelection.isShowing()) {
            dialogSelection.dismiss();
        } else {
            // While the rate flag is set and the remote rate-exit switch is on, showDialogRate
            // decides what happens. Otherwise a two-button confirm dialog exits. onRating clears
            // the flag, so after one rating the confirm dialog is used.
            if (AppSharePreference.getInstance(this).isShowRate()) {
                if (FirebaseRemote.INSTANCE.isShowRateExit()) {
                    showDialogRate();
                } else {
                    DynamicDialog.Builder builder = new DynamicDialog.Builder(MainAibiActivity.this).setDialogMsg(getString(R.string.confirm_exit_app)).setNumberOfButton(2);
                    builder.setPositiveButton(com.elrino.inappupdate.R.string.ok, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // With isOther true the activity relaunches itself with EXIT and a
                            // cleared task, which onCreate turns into finishAndRemoveTask.
                            // Otherwise it removes the task directly.
                            if (isOther) {
                                Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                                intent.putExtra("EXIT", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else {
                                MainAibiActivity.this.finishAndRemoveTask();
                            }
                            return null;
                        }
                    });
                    builder.create().show();
                }
            } else {
                DynamicDialog.Builder builder = new DynamicDialog.Builder(MainAibiActivity.this).setDialogMsg(getString(R.string.confirm_exit_app)).setNumberOfButton(2);
                builder.setPositiveButton(com.elrino.inappupdate.R.string.ok, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (isOther) {
                            Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                            intent.putExtra("EXIT", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            MainAibiActivity.this.finishAndRemoveTask();
                        }
                        return null;
                    }
                });
                builder.create().show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume ads come back when this screen asked for it or no dialog is marked open, and only
        // after the splash interstitial has closed; enableResumeAds is cleared at that point.
        if (enableResumeAds || !CheckOpenDialog.INSTANCE.isOpen()) {
            if (SplashActivity.Companion.isInterAdsClosed()) {
                AppOpenManager.getInstance().enableAppResume();
                enableResumeAds = false;
            }
        }

        //init and load ads reward
        initAdReward();
        // scanNewestFace returns at once during a full scan or an already running newest scan.
        scanNewestFace();

        // When removeDeleted returns true, hideNativeAdsWhenNoData hides the ad frame if the grid
        // is now empty.
        if (choosePhotoAdapter.removeDeleted()) {
            hideNativeAdsWhenNoData();

        }
        // The billing listener is replaced on each resume. A purchase hides ads and the Pro button
        // and closes purchase dialog 4. If the selection dialog was open, it also closes it and
        // starts the upload for the chosen photo.
        AppPurchase.getInstance().setPurchaseListener(new PurchaseListener() {
            @Override
            public void onProductPurchased(String productId, String transactionDetails) {
                Log.i(MainAibiActivity.class.getName(), "PurchaseListioner onProductPurchased");
                CheckOpenDialog.INSTANCE.setOpen(false);
                AppOpenManager.getInstance().enableAppResume();
                fr_ads.setVisibility(View.GONE);
                btnPro.setVisibility(View.GONE);
                if (inAppPurchaseDialog4 != null && (!isDestroyed() || !isFinishing()) && inAppPurchaseDialog4.getDialog() != null && inAppPurchaseDialog4.getDialog().isShowing() && !inAppPurchaseDialog4.isRemoving()) {
                    inAppPurchaseDialog4.dismissInApp();
                }
                if (dialogSelection != null && dialogSelection.isShowing()) {
                    dialogSelection.dismiss();
                    uploadAndShowDialogUPloading();
                }
                Log.i("MainAibiActivity", "onProductPurchased:");

            }

            @Override
            public void displayErrorMessage(String message) {
                Log.i(MainAibiActivity.class.getName(), "PurchaseListioner displayErrorMessage");
                CheckOpenDialog.INSTANCE.setOpen(false);
            }

            @Override
            public void onUserCancelBilling() {
                // Cancel and error both clear the dialog-open flag, but only cancel turns resume
                // ads back on.
                Log.i(MainAibiActivity.class.getName(), "PurchaseListioner onUserCancelBilling");
                CheckOpenDialog.INSTANCE.setOpen(false);
                AppOpenManager.getInstance().enableAppResume();

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving while a dialog is marked open turns resume ads off and sets enableResumeAds, so
        // the next onResume re-enables them even if the open flag is still set.
        if (CheckOpenDialog.INSTANCE.isOpen()) {
            AppOpenManager.getInstance().disableAppResume();
            enableResumeAds = true;
        }
    }

    private void initNativeAds() {
        // Native ads load only when online and for non-purchasers; otherwise the ad frame is
        // hidden.
        if (NetworkUtil.isOnline() && !AppPurchase.getInstance().isPurchased()) {
            loadNativeMain();
        } else {
            fr_ads.setVisibility(View.GONE);
        }
    }

    private void loadNativeMain() {

    }

    private void initWindow() {
        Window window = getWindow();
        // Clearing translucent status and asking to draw bar backgrounds is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black));
    }

    void reviewApp() {
        // Reached only from onRating when the rating met the remote star threshold. Whether the
        // review flow shows or the request fails, the screen exits afterwards.
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // The exit runs once the launched review flow completes, or at once when the
                // review request failed.
                Runnable exit = () -> {
                    if (isOther) {
                        Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                        intent.putExtra("EXIT", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        MainAibiActivity.this.finishAndRemoveTask();
                    }
                };
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(MainAibiActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> exit.run());
                } else {
                    Log.e("Review", "error" + task.getException().toString());
                    exit.run();
                }
            }
        });
    }

    void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE blocks every touch on the window until hideLoading clears it. Each
        // path that calls showLoading must therefore reach hideLoading, as the success and error
        // paths of the gallery query and the face-table branch do.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private int getUploadImageArea() {
        // Starts from the stored area budget and switches to the PRO budget for purchasers under
        // the remote flag. Any value below 10000 falls back to 640000. Example: stored 0 gives
        // 640000, 9999 gives 640000, 10000 stays 10000.
        int area = SharePreferenceUtils.getUploadedImageArea(this);
        if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2() && AppPurchase.getInstance().isPurchased()) {
            area = SharePreferenceUtils.getUploadedImageAreaPRO(this);
        }
        if (area < 10000) area = 640000;
        return area;
    }

    public void getImageAll() {
        showLoading();
        // scanState restarts at NONE on each full load.
        scanState = SCAN_STATE.NONE;

        // With the face-list switch on, up to 1000 rows come from the face table. An empty table
        // starts a gallery query and a face scan capped at MAX_DETECTED_FACE, while a non-empty
        // one is shown at once. With the switch off, the gallery is shown with no face scan.
        if (FirebaseRemote.INSTANCE.isListFacePhoto()) {
            List<FaceImage> inPutImages = AppDatabase.getInstance(this).getFaceDao().getAllWithLimit(1000);
            Log.i(TAG, "FaceImage in DB " + inPutImages.size());
            if (inPutImages.isEmpty()) {
                getGalleryAndScanFaceThenUpdateUI(true, MAX_DETECTED_FACE);
            } else {
                hideLoading();
                showListImage(inPutImages);
                // showListImage has already called scanNewestFace and set isScanNewest, so this
                // second call returns early.
                scanNewestFace();
            }
        } else {
            getGalleryAndScanFaceThenUpdateUI(false, -1);
        }
    }

    @SuppressLint("CheckResult")
    private void getGalleryAndScanFaceThenUpdateUI(boolean isAutoScanFace, int maxImageSize) {
        // isScanningAll is set before subscribing, so a newest-face scan or a NewFaceDetected
        // event during the query is ignored.
        isScanningAll = true;
        Log.i(TAG, "start scan gallery isScanningAll=" + isScanningAll);
        scanState = SCAN_STATE.GALLARY_SCANNING;
        // The media query runs on a new thread and its result is delivered on the main thread.
        compositeDisposableMain.add(new MediaScanner().queryMediaRx(this).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(imageArrayList -> {
            isScanningAll = false;
            Log.i(TAG, "Image from gallary " + imageArrayList.size());
            hideLoading();
            if (!imageArrayList.isEmpty()) {
                // A negative maxImageSize means no caller cap and becomes 5000. Example: 7000
                // gallery images with -1 keep the first 5000, and with MAX_DETECTED_FACE at 1000
                // they keep the first 1000.
                if (maxImageSize < 0) {
                    initData((ArrayList<Image>) imageArrayList, 5000);
                } else {
                    initData((ArrayList<Image>) imageArrayList, maxImageSize);
                }
                // The face scan later replaces this gallery list with faces only; until then the
                // full gallery list stays on screen.
                if (isAutoScanFace) {
                    scanFaceAndUpdateUI();
                } else {
                    scanState = SCAN_STATE.DONE;
                }
            } else {
                // An empty gallery hides the ad frame and logs an empty-home event; no face scan
                // starts.
                scanState = SCAN_STATE.DONE;

                fr_ads.setVisibility(View.GONE);
                TrackingEvent.INSTANCE.logEvent("HOME_RECENT_EMPTY");
            }
        }, throwable -> {
            // On failure the loading overlay is removed and both scan markers are reset, so later
            // newest-face scans can run.
            scanState = SCAN_STATE.DONE;
            isScanningAll = false;
            hideLoading();
        }));
    }

    @SuppressLint("CheckResult")
    private void scanFaceAndUpdateUI() {
        isScanningAll = true;
        scanState = SCAN_STATE.FACE_SCANNING;
        compositeDisposableMain.add(FaceScanner.INSTANCE.scanFaceRx(this, MAX_DETECTED_FACE, null, null, false).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(imageArrayList -> {
                    isScanningAll = false;
                    Log.i(TAG, "scanFaceAndUpdateUI: Image face size " + imageArrayList.size());
                    // An empty face result leaves the gallery list from the earlier query in
                    // place.
                    if (!imageArrayList.isEmpty() && !compositeDisposableMain.isDisposed()) {
                        initData(imageArrayList, MAX_DETECTED_FACE);
                    }
                }, throwable -> {
                    scanState = SCAN_STATE.DONE;
                    isScanningAll = false;
                    FileLog.INSTANCE.writeLog("scanFaceAndUpdateUI " + throwable.getMessage());

                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick whose IMAGE_PATH exists on disk continues. The path
        // replaces any grid selection, with -1 passed as the selected position, and
        // handleSelectImage routes it like a confirmed grid choice.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            String imagePath = data.getStringExtra("IMAGE_PATH");
            if (imagePath != null && new File(imagePath).exists()) {
                updateImagePath(imagePath, -1);
                handleSelectImage();
            }
        }
    }

    private void initDialogUpload(String post) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled by back or outside touch. Only the close button, when the
        // remote switch shows it, or the result and error paths dismiss it.
        builder.setCancelable(false);
        final View view = getLayoutInflater().inflate(R.layout.dialog_upload, null);
        builder.setView(view);
        uploadingDialog = builder.create();
        uploadingDialog.setCanceledOnTouchOutside(false);
        uploadingDialog.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        uploadingDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        uploadingDialog.getWindow().setDimAmount(0.9f);
        final ImageView imgPreview = view.findViewById(R.id.img_preview);
        ImageView closeDialog = view.findViewById(R.id.img_close);
        Glide.with(imgPreview).load(post).thumbnail(0.35f).override(400, 400).into(imgPreview);
        if (!FirebaseRemote.INSTANCE.getShowCloseButtonOnUploadingDialog()) {
            closeDialog.setVisibility(View.GONE);
        }
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadingDialog.dismiss();
                AppOpenManager.getInstance().enableAppResume();
                CheckOpenDialog.INSTANCE.setOpen(false);
                TrackingEvent.INSTANCE.logEvent("ENHANCE_CLOSE_UPLOADING_DIALOG");

                // Closing the dialog clears the selected path and interrupts a running request;
                // showResult opens nothing once the dialog is gone.
                if (dispa != null && !dispa.isDisposed()) {
                    dispa.dispose();
                }
                updateImagePath("", -1);

                // The interrupt happens only while the worker marks a request as running. The
                // reference is then dropped, so the next post does not interrupt it again.
                if (currentEnhanceThread != null) {
                    if (!currentEnhanceThread.isInterrupted() && isEnhanceRequestRunning) {
                        currentEnhanceThread.interrupt();
                        currentEnhanceThread = null;
                    }
                }
            }
        });


        // Show and dismiss pair a screen wake lock with the dialog's lifetime, so the screen stays
        // on while the upload runs.
        uploadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                turnOnScreen();
            }
        });
        uploadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                turnOffScreen();
            }
        });
        // Resume ads stay off and the dialog-open flag stays set until a result, an error or the
        // close button clears them.
        AppOpenManager.getInstance().disableAppResume();
        CheckOpenDialog.INSTANCE.setOpen(true);

        uploadingDialog.show();


    }

    private void convertBitmapToFile(Bitmap postBitmap, File imgFile) {
        // Writes the bitmap at JPEG quality 100 through an in-memory buffer. On any error,
        // including a null bitmap from a failed decode, the file is deleted, so callers test
        // exists() to learn whether the write worked.
        try {
            if (!imgFile.exists()) imgFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            postBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            FileOutputStream fos = new FileOutputStream(imgFile);
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            bos.close();
        } catch (Exception exception) {
            imgFile.delete();
            Log.e(TAG, "convertBitmapToFile: " + exception.getMessage(), exception);
        }
    }

    /**
     * Same write as convertBitmapToFile, but the JPEG quality comes from the A/B compress value.
     * uploadImageToServer checks that the file exists afterwards.
     */
    private void convertBitmapToFileUpload(Bitmap bitmap, File imgFile) {
        try {
            if (!imgFile.exists()) imgFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int compressValue = ABTestingUtil.INSTANCE.getCompressValue();
            Log.e(TAG, "convertBitmapToFileUpload: " + compressValue);
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressValue, bos);
            FileOutputStream fos = new FileOutputStream(imgFile);
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            bos.close();
        } catch (Exception exception) {
            imgFile.delete();
            Log.e(TAG, "convertBitmapToFileUpload: " + exception.getMessage(), exception);
        }
    }

    public void turnOnScreen() {
        Log.v("ProximityActivity", "ON!");
        //turn the screen on
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Each dialog show creates a new wake lock and overwrites mWakeLock. The timed acquire
        // lets the lock expire after its timeout if the dismiss listener has not released it.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
    }

    /**
     * Called from the upload dialog's dismiss listener, so it releases the lock that turnOnScreen
     * stored when that dialog showed.
     */
    public void turnOffScreen() {
        Log.v("ProximityActivity", "OFF!");

        //release the screen wake lock
        mWakeLock.release();
    }

    private void showResult() {
        // Sets the reward part of the check. With the remote flag on, only purchasers are marked
        // rewarded here; with it off, every call marks the reward as met.
        if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
            if (AppPurchase.getInstance().isPurchased()) {
                isShowingRewardAds = 1;
            }
        } else {
            isShowingRewardAds = 1;
        }

        Log.i(TAG, "isShowingRewardAds: " + isShowingRewardAds + ", isUploadingToServer: " + isUploadingToServer);


        // The result screen opens only when the upload finished, the activity is alive and the
        // upload dialog is still showing. Both flags reset to -1 even when the dialog was already
        // closed, so a late result is dropped.
        if (isUploadingToServer == 1 && (isShowingRewardAds == 1 || AppPurchase.getInstance().isPurchased())) {
            if (fileTemp == null) {
                Toast.makeText(this, "result file is not found", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!isFinishing() && !isDestroyed()) {
                if (uploadingDialog != null && uploadingDialog.isShowing()) {
                    AppOpenManager.getInstance().enableAppResume();
                    enableResumeAds = false;
                    CheckOpenDialog.INSTANCE.setOpen(false);
                    dismissUploadingDialog();

                    // The result screen receives the original path, the enhanced file path and the
                    // base version. The selection is cleared after it starts.
                    AibiActivity.start(this, imagePathRaw, fileTemp.getAbsolutePath(), VersionEnhance.BASE.toString(), false, false, false);
                    clearImageSelected();
                }
            }
            isShowingRewardAds = -1;
            isUploadingToServer = -1;
        }
    }

    private void initAdReward() {
        // A rewarded ad loads only when none is held. The unit id follows the same remote flag as
        // the layout and the selection flow.
        if (Admob.getInstance().getRewardedAd() == null) {
            if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
                Admob.getInstance().initRewardAds(this, "YOUR_REWARD_AD_UNIT_ID_SPECIAL");
            } else {
                Admob.getInstance().initRewardAds(this, "YOUR_REWARD_AD_UNIT_ID");
            }
            Log.e(TAG, "initViews: loaded");
        }
    }

    private void errorEnhance(String msg) {
        // Any upload failure shows the not-detected message and closes the upload dialog; msg is
        // only logged.
        Log.d(TAG, "errorCut: " + msg);
        Toast.makeText(this, getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show();
        dismissUploadingDialog();
    }

    private void successEnhance(ResponseBody responseBody) {
        // Decodes the server bytes and writes them under files/reduceNoise with a millisecond
        // timestamp name, then opens AibiActivity with the original and enhanced paths. Ad flags
        // reset and the dialog closes whether or not the write worked.
        try {
            byte[] bytes = responseBody.bytes();
            Bitmap inputBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            File outputDir = new File(getFilesDir(), "reduceNoise");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File reduceNoiseFile = new File(outputDir, System.currentTimeMillis() + ".jpg");

            convertBitmapToFile(inputBitmap, reduceNoiseFile);
            if (!reduceNoiseFile.exists()) {
                throw new IOException("result file not written");
            }
            Log.e(TAG, "successEnhance: success");

            Intent intent = new Intent(this, AibiActivity.class);
            Log.e(TAG, "pathImage: " + imagePathRaw);
            Log.e(TAG, "enhanceImage: " + reduceNoiseFile.getAbsolutePath());
            intent.putExtra("pathImage", imagePathRaw);
            intent.putExtra("enhanceImage", reduceNoiseFile.getAbsolutePath());
            startActivity(intent);
            clearImageSelected();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppOpenManager.getInstance().enableAppResume();
        enableResumeAds = false;
        CheckOpenDialog.INSTANCE.setOpen(false);
        dismissUploadingDialog();
    }

    private void dismissUploadingDialog() {
        // Skips the dismiss only when the activity is both destroyed and finishing. A dialog that
        // was never created is ignored.
        if (uploadingDialog != null && !(isDestroyed() && isFinishing())) uploadingDialog.dismiss();
    }

    private void showDialogImageSelectionSpecialVersion() {
        // Any open selection dialog is closed first, so dialogSelection refers to the dialog built
        // below.
        if (dialogSelection != null && dialogSelection.isShowing()) {
            dialogSelection.dismiss();
            dialogSelection = null;
        }
        // The dialog is not cancelable, so back arrives here. On key up it closes purchase dialog
        // 4 if that is showing, otherwise this dialog, and it consumes the key either way.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    if (inAppPurchaseDialog4 != null && (!isDestroyed() || !isFinishing()) && inAppPurchaseDialog4.getDialog() != null && inAppPurchaseDialog4.getDialog().isShowing() && !inAppPurchaseDialog4.isRemoving()) {
                        inAppPurchaseDialog4.dismiss();
                    } else if (dialogSelection != null && (!isDestroyed() || !isFinishing()) && dialogSelection.isShowing()) {
                        dialogSelection.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        builder.setCancelable(false);
        final View view = getLayoutInflater().inflate(R.layout.dialog_selection, null);
        builder.setView(view);
        dialogSelection = builder.create();
        dialogSelection.setCanceledOnTouchOutside(false);
        dialogSelection.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialogSelection.getWindow().setDimAmount(0.9f);
        dialogSelection.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialogSelection.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());

        final ImageView imgPreview = view.findViewById(R.id.img_preview);
        Glide.with(this).load(imagePathRaw).thumbnail(0.35f).override(400, 400).into(imgPreview);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelection.dismiss();
            }
        });

        // Online, save marks the reward as pending, starts the upload and closes this dialog, in
        // that order. Offline, it shows a message and keeps the dialog open.
        view.findViewById(R.id.ctn_SavePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isOnline()) {
                    showAdsReward();
                    uploadAndShowDialogUPloading();
                    dialogSelection.dismiss();

                } else {
                    Toast.makeText(view.getContext(), R.string.must_connect, Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Opens purchase dialog 4 on top. A completed purchase then closes this dialog and uploads
        // through the billing listener set in onResume.
        view.findViewById(R.id.ll_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPremiumSpecialV3Dialog("_FROM_SHOW_UP_MAIN");
                TrackingEvent.INSTANCE.logEvent("IAP_SHOW_AT_CHOOSE_IMAGE");

            }
        });
        CheckOpenDialog.INSTANCE.setOpen(true);
        dialogSelection.show();

        //check face
        View layoutNotface = view.findViewById(R.id.layout_no_face);

        layoutNotface.setVisibility(View.GONE);

        TextView tvSelectOtherPhoto = view.findViewById(R.id.tv_select_other_photo);
        tvSelectOtherPhoto.setPaintFlags(tvSelectOtherPhoto.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);

        // Face detection runs after the dialog shows. The no-face callback reveals the no-face
        // panel and a link to pick another photo from the album, but only if the dialog is still
        // open. The face callback hides the panel. Both return null for Kotlin's Unit.
        FaceUtils.INSTANCE.dectectFace(this, imagePathRaw, () -> {
            TrackingEvent.INSTANCE.logEvent("SELECT_IMAGE_NO_FACE");
            if (dialogSelection != null && dialogSelection.isShowing()) {
                layoutNotface.setVisibility(View.VISIBLE);
                //change other photo
                tvSelectOtherPhoto.setOnClickListener(view12 -> {
                    startActivityForResult(new Intent(this, ChoosePhotoActivity.class), REQUEST_ALBUM);
                    dialogSelection.dismiss();
                });
            }
            return null;
        }, () -> {
            TrackingEvent.INSTANCE.logEvent("SELECT_IMAGE_HAS_FACE");
            layoutNotface.setVisibility(View.GONE);
            return null;
        });

    }

    private void clearImageSelected() {
        // Empties the chosen path and the adapter's highlight so the next result starts from no
        // selection.
        imagePathRaw = "";
        if (choosePhotoAdapter != null) {
            choosePhotoAdapter.clearSelectedImage();
        }

    }

    private void initViews() {
        llPermission = findViewById(R.id.ll_permission);
        btnPermission = findViewById(R.id.btn_permission);
        llMain = findViewById(R.id.ll_main);
        recyclerView = findViewById(R.id.rcl_aibi);
        btnOpenAlbum = findViewById(R.id.btn_open_album);
        progressBar = findViewById(R.id.pbLoading);
        btnSetting = findViewById(R.id.btn_setting);
        btnPro = findViewById(R.id.btn_pro);
        shimmerLoading = findViewById(R.id.shimmer_loading);
        fr_ads = findViewById(R.id.fr_ads);
        btnConfirm = findViewById(R.id.btn_confirm);
        labelFaceScanning = findViewById(R.id.tv_face_scaning);
        imgTips = findViewById(R.id.ic_tool_tips);

        // The ad frame and shimmer start visible. The purchase check and the purchase bus event
        // below hide the ad frame and the Pro button for purchasers.
        fr_ads.setVisibility(View.VISIBLE);
        shimmerLoading.setVisibility(View.VISIBLE);

        btnSetting.setOnClickListener(v -> {
            startActivity(new Intent(this, SettingActivity.class));
        });

        if (AppPurchase.getInstance().isPurchased()) {
            fr_ads.setVisibility(View.GONE);
            btnPro.setVisibility(View.GONE);
        }

        // Purchase events from the bus hide ads and the Pro button at any time; the subscription
        // sits in compositeDisposableMain, so onDestroy ends it.
        compositeDisposableMain.add(RxBus.INSTANCE.listen(RxBusEvent.Purchase.class).subscribe(new Consumer<RxBusEvent.Purchase>() {
            @Override
            public void accept(RxBusEvent.Purchase purchase) throws Throwable {
                if (Boolean.TRUE.equals(purchase.getPurchased())) {
                    fr_ads.setVisibility(View.GONE);
                    btnPro.setVisibility(View.GONE);
                }
            }
        }));

        btnPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, Pro only shows a message. Online, it opens the special purchase dialog
                // or the base one, depending on the remote A/B flag.
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(MainAibiActivity.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                } else {
                    if (FirebaseRemote.INSTANCE.getAbTestingSubScreen()) {
                        showPremiumSpecialV3Dialog("_FROM_PRO_MAIN");//special ver
                    } else {
                        showPremiumV1Dialog();//ver base
                    }
                    TrackingEvent.INSTANCE.logEvent("IAP_OPEN_IAP_DIALOG_IN_MAIN");
                }
            }
        });
        btnOpenAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingEvent.INSTANCE.logEvent("CLICK_ALL_PHOTOS");
                // The first-click event is logged once; the stored flag blocks it afterwards.
                if (!TimeLimitUtils.INSTANCE.getClickAllPhotoFisrt()) {
                    TrackingEvent.INSTANCE.logEvent("CLICK_ALL_PHOTOS_FIRST");
                    TimeLimitUtils.INSTANCE.setClickAllPhotoFirst(true);
                }
                Intent intent = new Intent(MainAibiActivity.this, ChoosePhotoActivity.class);
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        // Confirm routes whatever imagePathRaw holds, including a path set by a grid tap while the
        // remote flag is off.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSelectImage();
            }
        });

        imgTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogTips();
            }
        });
    }

    private void showDialogTips() {
        // A new fragment is made on each call; onBackPressed checks this field to close it. Resume
        // ads are turned on here, unlike in the purchase dialogs.
        fragmentTipsDialog = new FragmentTips();
        AppOpenManager.getInstance().enableAppResume();
        fragmentTipsDialog.show(getSupportFragmentManager(), "FRAGMENT_TIPS");
    }

    private void handleSelectImage() {
        // Same routing as a grid tap but without the debounce. Under the remote flag, purchasers
        // upload at once and others get the selection dialog; with the flag off, every selection
        // uploads directly.
        if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
            if (AppPurchase.getInstance().isPurchased()) {
                uploadAndShowDialogUPloading();
            } else {
                showDialogImageSelectionSpecialVersion();
            }
        } else {
            uploadAndShowDialogUPloading();
        }

    }

    private void getListShowPurchaseDialog() {
        listShowPurchaseDialog = new ArrayList<>();
        // Splits the remote value on commas and parses each non-empty entry. Example: "1,3,,5"
        // gives [1, 3, 5].
        List<String> strings = Arrays.asList(FirebaseRemote.INSTANCE.getListShowPurchaseDialog().split(","));
        for (int i = 0; i < strings.size(); i++) {
            if (!strings.get(i).isEmpty()) {
                listShowPurchaseDialog.add(Integer.parseInt(strings.get(i)));
            }
        }
    }

    private void getListRate() {
        listRate = new ArrayList<>();
        // Parsed like the purchase-dialog list, but with entries trimmed. Each value is a rate count
        // at which the exit rate dialog appears.
        List<String> strings = Arrays.asList(FirebaseRemote.INSTANCE.getListRateExit().split(","));
        // Example: "2, 5 ,9" gives [2, 5, 9]. A non-numeric entry throws NumberFormatException out
        // of onCreate.
        for (int i = 0; i < strings.size(); i++) {
            if (!strings.get(i).trim().isEmpty()) {
                listRate.add(Integer.parseInt(strings.get(i).trim()));
            }
        }
    }

    private void showDialogRate() {
        // Shows the rate dialog only when the stored rate count equals a listRate value, and exits
        // at once otherwise. Example: listRate [1, 3] with count 3 shows the dialog; count 2
        // exits.
        int rateCount = AppSharePreference.getInstance(this).getRateCount();
        Log.e("showDialogRate", "showDialogRate: " + rateCount);
        boolean shouldShowRate = false;
        for (int i = 0; i < listRate.size(); i++) {
            if (listRate.get(i).intValue() == rateCount) {
                shouldShowRate = true;
                break;
            }
        }

        if (shouldShowRate) {
            RateUtils.showRateDialogWithReason(this, new CallbackListener() {
                @Override
                public void onMaybeLater() {
                    if (isOther) {
                        Log.e(TAG, "onMaybeLater: isOther");
                        Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                        intent.putExtra("EXIT", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Log.e(TAG, "onMaybeLater: inapp");
                        finishAndRemoveTask();
                    }
                }

                @Override
                public void onRating(float rating, String feedback) {
                    AppSharePreference.getInstance(MainAibiActivity.this).setShowRate(false);
                    Log.e("onRating", "onRating: " + rating);
                    Log.e("onRating", "onRating: " + FirebaseRemote.INSTANCE.getCountStar());
                    // A rating at or above the remote star count goes to the in-app review, which
                    // exits when done; a lower rating exits now. Example: threshold 4, rating 4.0
                    // reviews, 3.5 exits.
                    if (rating >= FirebaseRemote.INSTANCE.getCountStar()) {
                        reviewApp();
                        Log.e("onRating", "onRating: reviewApp");
                    } else {
                        if (isOther) {
                            Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                            intent.putExtra("EXIT", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            finishAndRemoveTask();
                        }
                    }
                }
            });
        } else {
            if (isOther) {
                Intent intent = new Intent(getApplicationContext(), MainAibiActivity.class);
                intent.putExtra("EXIT", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                finishAndRemoveTask();
            }
        }

    }

    private void fetchRemoteConfigIfHasNoAPI() {
        if (TextUtils.isEmpty(StorageCommon.getInstance().getLinkApi()))
            setupRemoteConfig();
    }

    private int getContentView() {
        // The layout follows the same remote flag as the selection flow and the rewarded ad unit.
        if (FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2()) {
            return R.layout.activity_main_aibi_us;
        } else {
            return R.layout.activity_main_aibi;
        }
    }

    @SuppressLint("CheckResult")
    private void initRx() {
        // FinishActivity closes this screen. NewFaceDetected adds the face to the grid and scrolls
        // to the top, but only when no full scan is running, because that scan replaces the whole
        // list.
        compositeDisposableMain.add(RxBus.INSTANCE.listen(RxBusEvent.BaseEvent.class).subscribe(baseEvent -> {
            if (baseEvent instanceof RxBusEvent.FinishActivity) {
                finish();
            }
            if (baseEvent instanceof RxBusEvent.NewFaceDetected) {
                if (!isScanningAll) {
                    choosePhotoAdapter.addData(((RxBusEvent.NewFaceDetected) baseEvent).getImage(), false, VersionEnhance.BASE);
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }, throwable -> {

        }));
    }

    private void initRecycleImage() {
        // The adapter starts on the empty shared list. With stable ids on, the adapter must report
        // a fixed id for each image.
        choosePhotoAdapter = new NewChoosePhotoAdapter(getLayoutInflater());
        Log.e(TAG, "initRecycleImage: " + faceImageArrayList.size());
        choosePhotoAdapter.setData(faceImageArrayList);
        choosePhotoAdapter.setListener(this);
        choosePhotoAdapter.setHasStableIds(true);
        recyclerView.setAdapter(choosePhotoAdapter);
        recyclerView.setHasFixedSize(true);

    }

    private void showListImage(List<FaceImage> inPutImages) {
        // Rows whose file no longer exists are deleted from the face table as they are skipped.
        // Example: 10 rows with 2 files gone show 8 images and delete 2 rows.
        faceImageArrayList.clear();
        for (FaceImage faceImage : inPutImages) {
            if (new File(faceImage.getPath()).exists()) {
                faceImageArrayList.add(new Image(faceImage.getId(), faceImage.getPath(), faceImage.getDate(), false));
            } else {
                AppDatabase.getInstance(this).getFaceDao().delete(faceImage);
            }
        }

        choosePhotoAdapter.setData(faceImageArrayList);
        scanNewestFace();
    }

    private void initData(List<Image> imageArrayList, int maxImageSize) {
        // Locks on the activity while the shared list is cleared and refilled. A positive cap
        // keeps the first maxImageSize items, and zero or less keeps all. Example: 1200 images
        // with cap 1000 keep items 0 to 999.
        synchronized (this) {
            faceImageArrayList.clear();
            if (maxImageSize > 0) {
                if (imageArrayList.size() < maxImageSize) {
                    faceImageArrayList.addAll(imageArrayList);
                } else {
                    faceImageArrayList.addAll(imageArrayList.subList(0, maxImageSize));
                }
            } else {
                faceImageArrayList.addAll(imageArrayList);
            }

            choosePhotoAdapter.setData(faceImageArrayList);
            hideNativeAdsWhenNoData();
        }
    }

    private void updateImagePath(String imagePath, int indexSelected) {
        // Pairs the chosen path with the adapter highlight. It tolerates a null adapter because
        // getDataFromIntent can call it before initRecycleImage.
        imagePathRaw = imagePath;
        if (choosePhotoAdapter != null) {
            choosePhotoAdapter.setSelectedPosition(indexSelected);
        }
    }

    private void enhanceFromOtherApp() {
        if (isFromOther) {
            updateImagePath(imagePath, -1);
            handleSelectImage();
        }
    }

    /**
     * Guards scanNewestFace against overlapping runs. It is set before subscribing and cleared on
     * success or error.
     */
    private boolean isScanNewest = false;

    public void scanNewestFace() {
        if (!checkCameraPermission()) return;
        Log.i(TAG, "scanNewestFace : isScanNewest=" + isScanNewest + ", isScanningAll=" + isScanningAll);
        if (isScanNewest || isScanningAll) return;
        isScanNewest = true;
        // Scans the 100 newest images. The subscriber ignores the returned list and only clears
        // the guard.
        getCompositeDisposable().add(FaceScanner.INSTANCE.scanNewestFaceRx(this, 100).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe((imageArrayList) -> {
                    FileLog.INSTANCE.writeLog("scanNewestFaceRx subscribe main thread start");
                    isScanNewest = false;
                }, e -> {
                    isScanNewest = false;
                    FileLog.INSTANCE.writeLog("scanNewestFace onError: " + e.getMessage());
                }));
    }

    private void observerContentResolver() {
        // notifyForDescendants is true, so a change under any URI below the external images URI
        // fires onChange.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    /**
     * Handler() binds to the looper of the thread that builds this field, the main thread during
     * construction, so onChange runs there.
     */
    private final ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @SuppressLint("CheckResult")
        @Override
        public void onChange(boolean selfChange) {
            Log.d(TAG, "contentObserver - External Media has been changed");
            super.onChange(selfChange);

            // Each change reads the newest MediaStore image on a new thread and runs face
            // detection on it. A detected face whose path is not already in the grid is then added
            // on the main thread.
            compositeDisposableMain.add(Single.create((SingleOnSubscribe<FaceImage>) emitter -> {
                MediaScanner mediaScanner = new MediaScanner();
                Image image = mediaScanner.readLastDateFromMediaStore(MainAibiActivity.this);
                // With no image the emitter is never called, so nothing reaches the UI for that
                // change.
                if (image == null) {
                    return;
                }
                Log.d(TAG, "contentObserver - new image " + image.path);

                FaceScanner.INSTANCE.checkFaceDetection(FaceImage.Companion.fromImage(image), MainAibiActivity.this, new OnDetectedFace() {
                    @Override
                    public void onDetectedFace(FaceImage faceImage) {
                        emitter.onSuccess(faceImage);
                        Log.d(TAG, "contentObserver - onDetectedFace : status = " + faceImage.getStatus() + ", path: " + faceImage.getPath());
                    }
                });
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(faceImage -> {
                // existPath stops a duplicate when several change events report the same newest
                // photo.
                if (faceImage.getStatus() == FaceScanStatus.DETECTED.getStatus() && !choosePhotoAdapter.existPath(faceImage.getPath())) {
                    choosePhotoAdapter.addData(faceImage.toImage(), false, VersionEnhance.BASE);
                    hideNativeAdsWhenNoData();
                }
            }, throwable -> {
            }));
        }
    };

    private void showAdsReward() {
        // Marks the reward as pending with 0, turns resume ads off and sets the dialog-open flag
        // before the upload starts.
        isShowingRewardAds = 0;
        AppOpenManager.getInstance().disableAppResume();
        CheckOpenDialog.INSTANCE.setOpen(true);
    }

    private void hideNativeAdsWhenNoData() {
        if (!choosePhotoAdapter.getData().isEmpty()) {
            AppPurchase.getInstance().isPurchased();
        }

        // Hides the ad frame when the grid is empty; this method never shows it again.
        if (choosePhotoAdapter.getData().isEmpty()) {
            fr_ads.setVisibility(View.GONE);
        }
    }

    private void uploadAndShowDialogUPloading() {
        // Checks the path, then connectivity, then that the file decodes. Only then does it open
        // the upload dialog and start the upload. The decoded bitmap serves only as that check and
        // is recycled; uploadImageToServer decodes the file again.
        if (imagePathRaw != null) {
            if (ConnectionUtil.INSTANCE.checkForInternet(this)) {
                File file = new File(imagePathRaw);
                Bitmap src = BitmapExtKt.toBitmap(file);
                if (src != null) {
                    // The dialog opens before the upload, so the failure paths in
                    // uploadImageToServer have a dialog to dismiss.
                    initDialogUpload(imagePathRaw);
                    uploadImageToServer(imagePathRaw);
                    src.recycle();
                } else {
                    Toast.makeText(this, getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
        }
    }


    private void showPurchaseDialog() {
        showPremiumSpecialV3Dialog("_FROM_SHOW_UP_MAIN");//special ver
    }

    private void showPremiumSpecialV2Dialog(String clickAT) {
        // Each call makes a new dialog and marks a dialog open with resume ads off. Continue
        // checks the network again and hands the chosen package to billing with the dialog's
        // activity. Dismissing clears the open flag.
        inAppPurchaseDialog2 = new InAppPurchaseDialog2(clickAT);
        CheckOpenDialog.INSTANCE.setOpen(true);
        AppOpenManager.getInstance().disableAppResume();
        inAppPurchaseDialog2.setIInappPurchaseListener(new InAppPurchaseDialog.IInappPurchaseListener() {
            @Override
            public void onContinue(String packageSelect) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(MainAibiActivity.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppOpenManager.getInstance().disableAppResume();
                CheckOpenDialog.INSTANCE.setOpen(true);
                typeSubscription = packageSelect;
                AppPurchase.getInstance().subscribe(inAppPurchaseDialog2.getActivity(), packageSelect);
                TrackingEvent.INSTANCE.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN");
            }

            @Override
            public void onDismissInapp() {
                CheckOpenDialog.INSTANCE.setOpen(false);
            }
        });
        inAppPurchaseDialog2.show(getSupportFragmentManager(), "INAPP_PURCHASE_DIALOG");
    }

    private void showPremiumSpecialV3Dialog(String clickAT) {
        // Same flow as the V2 dialog but kept in inAppPurchaseDialog4, which onBackPressed, the
        // selection dialog's key listener and the billing listener close.
        inAppPurchaseDialog4 = new InAppPurchaseDialog4(clickAT);
        CheckOpenDialog.INSTANCE.setOpen(true);
        AppOpenManager.getInstance().disableAppResume();
        inAppPurchaseDialog4.setIInappPurchaseListener(new InAppPurchaseDialog.IInappPurchaseListener() {
            @Override
            public void onContinue(String packageSelect) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(MainAibiActivity.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppOpenManager.getInstance().disableAppResume();
                CheckOpenDialog.INSTANCE.setOpen(true);
                typeSubscription = packageSelect;
                AppPurchase.getInstance().subscribe(inAppPurchaseDialog4.getActivity(), packageSelect);
                TrackingEvent.INSTANCE.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN");
            }

            @Override
            public void onDismissInapp() {
                CheckOpenDialog.INSTANCE.setOpen(false);
            }
        });
        inAppPurchaseDialog4.show(getSupportFragmentManager(), "InAppPurchaseDialog4");
    }

    private void showPremiumV1Dialog() {
        InAppPurchaseDialog dialog = new InAppPurchaseDialog();
        CheckOpenDialog.INSTANCE.setOpen(true);
        AppOpenManager.getInstance().disableAppResume();
        dialog.setIInappPurchaseListener(new InAppPurchaseDialog.IInappPurchaseListener() {
            @Override
            public void onContinue(String packageSelect) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(MainAibiActivity.this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show();
                    return;
                }
                // only the weekly package is offered in this dialog
                if (packageSelect == "WEEKLY_PACKAGE") {
                    AppOpenManager.getInstance().disableAppResume();
                    CheckOpenDialog.INSTANCE.setOpen(true);
                    // typeSubscription and the billing call use the fixed weekly product id rather
                    // than packageSelect.
                    typeSubscription = "aibi.weekly.sub";
                    AppPurchase.getInstance().subscribe(dialog.getActivity(), "aibi.weekly.sub");
                    TrackingEvent.INSTANCE.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN");
                }
            }

            @Override
            public void onDismissInapp() {
                CheckOpenDialog.INSTANCE.setOpen(false);
            }
        });
        dialog.show(getSupportFragmentManager(), "INAPP_PURCHASE_DIALOG");
    }

    /**
     * resize corrected imagePath !important
     *
     * @param post post to server
     */
    private void uploadImageToServer(String post) {
        boolean uploaded = false;
        // Marks the upload as started; the worker sets it to 1 when it finishes.
        isUploadingToServer = 0;
        if (post != null) {
            File file = new File(post);
            if (file.exists()) {
                Bitmap src = BitmapExtKt.toBitmap(file);
                if (src != null) {
                    // Resizes to the area budget from getUploadImageArea. The tracking event fires
                    // when either side of the original exceeds the A/B size.
                    int uploadImageArea = getUploadImageArea();
                    Bitmap bitmap = BitmapExtKt.resizeByArea(src, uploadImageArea);
                    if (src.getWidth() > ABTestingUtil.INSTANCE.getTrackingUploadSize() || src.getHeight() > ABTestingUtil.INSTANCE.getTrackingUploadSize()) {
                        TrackingEvent.INSTANCE.init(this).logEvent("TRACKING_IMG_UPLOAD_SIZE");
                    }
                    File outputDir = new File(getFilesDir(), "aibi");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // The upload file is always files/aibi/temp.jpg. Any old copy is deleted
                    // first, so the exists() check below reflects this write only.
                    File imgFile = new File(outputDir, "temp.jpg");
                    if (imgFile.exists()) {
                        imgFile.delete();
                    }

                    convertBitmapToFileUpload(bitmap, imgFile);
                    // Both bitmaps are recycled once the JPEG is on disk; only the file is sent.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (src != null) {
                        src.recycle();
                    }
                    if (!imgFile.exists()) {
                        Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                        dismissUploadingDialog();
                        return;
                    }
                    String url = (new UrlEnhance()).getUrlApiBase();
                    Log.i(TAG, "updateImageToServer: " + url);

                    if (dispa != null) dispa.dispose();

                    // post only starts the worker thread and returns, so uploaded becomes true as
                    // soon as the thread starts. Success and failure are reported later on the UI
                    // thread.
                    try {
                        post(url, imgFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Response:" + e.getMessage());
                    }
                    uploaded = true;
                } else {
                    Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
        }
        // Any path that did not reach post closes the upload dialog here.
        if (!uploaded) {
            dismissUploadingDialog();
        }
    }

    /**
     * call api on a thread
     *
     * @param url          base_url
     * @param fileToUpload file to upload
     * @throws IOException
     */
    void post(final String url, final File fileToUpload) throws IOException {
        // A live worker is interrupted and dropped before a new one starts.
        if (currentEnhanceThread != null && currentEnhanceThread.isAlive()) {
            currentEnhanceThread.interrupt();
            currentEnhanceThread = null;
        }
        currentEnhanceThread = new Thread() {

            @Override
            public void run() {
                super.run();
                // isEnhanceRequestRunning stays true while the request runs. The close button
                // interrupts the worker only in that window.
                isEnhanceRequestRunning = true;
                // counter numbers attempts from 1. lastException keeps the newest network error,
                // and exception holds the final one chosen to fail with.
                int counter = 1;
                Response response = null;
                Exception exception = null;
                Exception lastException = null;
                Request request = null;
                long startTime = System.currentTimeMillis();
                TrackingEvent.INSTANCE.logConnectionStart("base", startTime, url);
                try {
                    // encode fileToUpload to multi-part
                    RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("img", fileToUpload.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), fileToUpload)).build();

                    request = new Request.Builder().url(url).post(requestBody).build();

                    // Connect, read and write timeouts all use the remote base timeout in seconds,
                    // with HTTP/1.1 and HTTP/2 allowed.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(FirebaseRemote.INSTANCE.getConnectionBaseTimeOut(), TimeUnit.SECONDS).readTimeout(FirebaseRemote.INSTANCE.getConnectionBaseTimeOut(), TimeUnit.SECONDS).writeTimeout(FirebaseRemote.INSTANCE.getConnectionBaseTimeOut(), TimeUnit.SECONDS).protocols(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2));

                    OkHttpClient client = builder.build();
                    response = null;
                    do {
                        try {
                            // FirebasePerfOkHttpClient.execute runs the call and records it for
                            // Performance Monitoring.
                            response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                            Log.i(TAG, "counter " + counter + ", response: " + response.toString());
                        } catch (Exception e) {
                            lastException = e;
                            TrackingEvent.INSTANCE.logConnection(e.toString());
                            Log.e(TAG, "try - counter " + counter + ", " + e.toString());
                        }

                        // A missing response or any code other than 200 is a failure. Trace:
                        // failures at counter 1, 2 and 3 move it to 2, 3 and 4 and retry; a fourth
                        // failure makes it 5 and stops. That gives at most four attempts, with a
                        // one-second sleep after each failure.
                        if (response == null || (response != null && response.code() != 200)) {
                            //retry
                            TrackingEvent.INSTANCE.logConnectionRetry("base", startTime, url, counter, lastException != null ? lastException.toString() : "HTTP " + response.code());
                            Log.i(TAG, "counter " + counter);
                            counter++;
                            // An interrupt during this sleep throws InterruptedException, which is
                            // not an InterruptedIOException, so the outer catch reports it through
                            // errorEnhance.
                            Thread.sleep(1000);

                            if (counter < 5) {
                                // A non-200 response is closed before the next try so its
                                // connection is released.
                                if (response != null) {
                                    response.close();
                                    response = null;
                                }
                                continue;
                            } else {
                                //fail
                                exception = lastException != null ? lastException : new IOException("HTTP " + response.code());
                            }
                        }
                        break;
                    } while (true);

                    // The final failure is reported on the UI thread and then rethrown. The catch
                    // below sees that it is the same object and does not report it a second time.
                    if (exception != null) {
                        Exception finalException = exception;
                        runOnUiThread(() -> {
                            errorEnhance(finalException.getMessage());
                            dismissUploadingDialog();
                        });

                        TrackingEvent.INSTANCE.logConnectionError("base", startTime, url, counter, exception.toString(), System.currentTimeMillis() - startTime);
                        throw exception;
                    }
                    TrackingEvent.INSTANCE.logConnectionSuccess("base", startTime, url, counter, System.currentTimeMillis() - startTime);
                    Log.i(TAG, "call api: Special Version: " + FirebaseRemote.INSTANCE.getAbTestingAdsReward1_or_2() + ", Area: " + getUploadImageArea() + ", Purchased: " + AppPurchase.getInstance().isPurchased() + ", URL: " + (new UrlEnhance()).getUrlApiBase() + ", Http code: " + response.code());

                    TrackingEvent.INSTANCE.logConnection(response.code());

                    // The body is read fully into memory, decoded and written to a new timestamped
                    // file under files/reduceNoise. A failed decode or write ends in the
                    // IOException below.
                    byte[] bytes = response.body().bytes();
                    Bitmap inputBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    File outputDir = new File(getFilesDir(), "reduceNoise");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // fileTemp is assigned on this worker thread and read by showResult on the UI
                    // thread after runOnUiThread.
                    fileTemp = new File(outputDir, System.currentTimeMillis() + ".jpg");

                    convertBitmapToFile(inputBitmap, fileTemp);
                    if (!fileTemp.exists()) {
                        throw new IOException("result file not written");
                    }
                    Log.i(TAG, "successEnhance: success");
                    // isUploadingToServer is set on the UI thread just before showResult, so the
                    // check there sees the finished state.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isUploadingToServer = 1;
                            showResult();
                        }
                    });

                } catch (Exception e) {
                    Log.e(TAG, "try - root Response Exception: " + e.toString());
                    // An InterruptedIOException produces no message, and the final retry failure
                    // was already reported above; any other error shows the error message and
                    // closes the dialog.
                    if (!(e instanceof InterruptedIOException) && e != exception) {
                        runOnUiThread(() -> {
                            errorEnhance(e.getMessage());
                        });

                        dismissUploadingDialog();
                    }
                    // isUploadingToServer becomes 1 on failure too, set from this worker thread
                    // without a call to showResult.
                    isUploadingToServer = 1;
                } finally {
                    if (response != null) {
                        response.close();
                    }
                    // The response is closed on every exit path, including interruption and
                    // rethrown errors. The in-flight flag is cleared only while this worker is
                    // still the current one.
                    if (currentEnhanceThread == this) {
                        isEnhanceRequestRunning = false;
                    }
                }
            }
        };

        currentEnhanceThread.start();

    }


}

/*
 * Runs the home screen, which holds a feature carousel, a before/after list, a premium button, a
 * settings sheet and the exit flow with an optional rate prompt. onCreate reads stored and remote
 * settings and builds the views. When the user has not purchased, it also preloads a home
 * interstitial into StorageCommon and hides ads once a purchase event arrives on RxBus. A feature
 * tap may show that cached interstitial first, then launches ChoosePhotoActivity for a result and
 * replaces the used ad once it closes. The enableResumeAds flag and the shared CheckOpenDialog
 * state turn app-open ads off while the user is in billing, settings, sharing or another app, and
 * onResume turns them back on. A back press asks for confirmation or a rating, then either
 * finishes the task or restarts this activity in a cleared task, depending on isOther.
 */
package com.branovex.backgrounderaser.newmain;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.admob.Admob;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.funtion.PurchaseListener;
import com.zenrarix.Intro.utils.CheckOpenDialog;
import com.zenrarix.Intro.view.LanguageActivity;
import com.zenrarix.inapp.InAppPurchaseDialog;
import com.branovex.backgrounderaser.BaseActivity;
import com.branovex.backgrounderaser.ChoosePhotoActivity;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.SplashActivity;
import com.branovex.backgrounderaser.adapter.FeatureFocusAdapter;
import com.branovex.backgrounderaser.adapter.FeatureSlideAdapter;
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter;
import com.branovex.backgrounderaser.blaending.CameraActivity;
import com.branovex.backgrounderaser.evenbus.RxBus;
import com.branovex.backgrounderaser.evenbus.RxBusEvent;
import com.branovex.backgrounderaser.model.FeatureFocus;
import com.branovex.backgrounderaser.model.Image;
import com.branovex.backgrounderaser.preferences.AppSharePreference;
import com.branovex.backgrounderaser.utils.ConnectionUtil;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.branovex.backgrounderaser.utils.MediaContentUtils;
import com.branovex.backgrounderaser.utils.SharePreferencesManager;
import com.branovex.backgrounderaser.utils.StorageCommon;
import com.branovex.backgrounderaser.utils.TrackingEvent;
import com.branovex.backgrounderaser.utils.Utility;
import com.branovex.backgrounderaser.view.DynamicDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.leochuan.CarouselLayoutManager;
import com.leochuan.CenterSnapHelper;
import com.rate.control.CallbackListener;
import com.rate.control.funtion.RateUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the click callbacks of all three adapters. The recent-photo callback onItemClicked
 * does nothing, while both feature callbacks route into ChoosePhotoActivity.
 */
public class NewMainActivity extends BaseActivity implements NewChoosePhotoAdapter.ImageClickListener, FeatureFocusAdapter.FeaturesFocusListener, FeatureSlideAdapter.FeaturesSlideListener {

    /**
     * rvImage is looked up only in initViewListRecent, which runs after camera and storage are
     * granted, so it stays null before that.
     */
    private RecyclerView rvFeature, rvImage, rvFeatureBeforeAfter;
    /**
     * Both lists are replaced in initRecycleFeature by the fresh empty lists from getDataFeature
     * and getDataFeatureSlide.
     */
    private ArrayList<FeatureFocus> featureFocusArrayList = new ArrayList<>();
    private ArrayList<FeatureFocus> featureSlideArrayList = new ArrayList<>();

    private FeatureSlideAdapter featureSlideAdapter;

    private FeatureFocusAdapter featureFocusAdapter;
    private NewChoosePhotoAdapter choosePhotoAdapter;
    private CarouselLayoutManager carouselLayoutManager;
    private ImageView imgOption, imgPremium;

    private LinearLayout btnViewAll;

    /**
     * Request code handled in onRequestPermissionsResult. A result with any other code only
     * reaches the base class.
     */
    private static final int CAMERA_REQ_CODE = 11;
    private static final int GALLERY_REQ_CODE = 21;
    private static final int IMAGE_PICK_CAMERA = 31;
    private static final int IMAGE_PICK_GALLERY = 41;
    /**
     * Last tapped feature. It is stored before ChoosePhotoActivity opens so the permission
     * callback can reopen it when modeClick is 2.
     */
    FeatureFocus featureFocus;
    /**
     * Holds at most nine recent album images after getImages, and stays null until the permission
     * result triggers that load.
     */
    private ArrayList<Image> imageArrayList;
    /**
     * Updated only by the LiveData observer that onBackPressed registers. Every exit path reads it
     * to choose between restarting this activity and finishing the task.
     */
    boolean isOther = false;
    /**
     * Created in reviewApp and kept in a field so the completion listener can launch the review
     * flow with the same manager.
     */
    ReviewManager manager;

    FloatingActionButton btnOption3;
    RelativeLayout btnOption1, btnOption2;
    LinearLayout shimmerLoading;

    NativeAd nativeAds;
    FrameLayout fr_ads;

    LinearLayout llPurchase;
    /**
     * Unused: requestCameraPermission() requests BaseActivity's cameraPermissions (camera,
     * storage, notifications); onRequestPermissionsResult relies on that order.
     */
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int REQUEST_TEMPLATE = 1;
    public static final int REQUEST_ENHANCE = 2;
    public static final int REQUEST_COLOR = 3;
    public static final int REQUEST_BLEMISH = 4;
    public static final int REQUEST_REMOVE_BG = 5;
    public static final int REQUEST_RETOUCH = 6;
    public static final int REQUEST_BW = 7;
    /**
     * Request code used for every ChoosePhotoActivity launch started from a feature tap.
     */
    public static final int REQUEST_FEATURE = 8;

    private boolean isFromCameraAds = false;
    int option;

    /**
     * Set when the user leaves for another app or settings, or when the activity stops with the
     * purchase dialog open. onResume reads it to re-enable app-open ads and then clears it.
     */
    private boolean enableResumeAds = false;
    /**
     * Set to the weekly product id when the purchase dialog reports the weekly package.
     */
    private String typeSubscription = "";

    /**
     * Rate counts at which the exit rate dialog appears, parsed once in onCreate by getListRate.
     */
    private ArrayList<Integer> listRate;
    private String croppedImagePath = "";
    /**
     * Compared with 2 in the permission callback to decide whether to reopen the stored feature.
     */
    int modeClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        // Stored settings and rate thresholds are read before the views are built, and listRate
        // must exist before any back press reaches showDialogRate.
        getRemoteConfig();
        getListRate();
        initViews();

        // Camera permission is requested here only for purchased users. A grant leads to
        // initViewListRecent through onRequestPermissionsResult.
        if (AppPurchase.getInstance().isPurchased() && !checkCameraPermission()) {
            requestCameraPermission();
        }
        // Free users get one home interstitial preloaded. The StorageCommon slot is shared with
        // both feature tap handlers, which show it and load its replacement.
        if (!AppPurchase.getInstance().isPurchased()) {
            // An ad already held in the shared slot is reused rather than loading another.
            if (StorageCommon.getInstance().getmInterstitialSliderHome() == null) {
                Admob.getInstance().getInterstitialAds(this, "", new AdCallback() {

                    @Override
                    public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                        super.onInterstitialLoad(interstitialAd);
                        StorageCommon.getInstance().setmInterstitialSliderHome(interstitialAd);
                    }
                });
            }
        }
        // A purchase event hides the ad frame and the premium button. The subscription is added to
        // the base activity's composite disposable.
        getCompositeDisposable().add(RxBus.INSTANCE.listen(RxBusEvent.Purchase.class).subscribe(new Consumer<RxBusEvent.Purchase>() {
            @Override
            public void accept(RxBusEvent.Purchase purchase) throws Throwable {
                if (purchase.getPurchased()) {
                    fr_ads.setVisibility(View.GONE);
                    imgPremium.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Returns a fresh empty list, so the carousel is created with no items.
     */
    private ArrayList<FeatureFocus> getDataFeature() {
        return new ArrayList<>();
    }

    private void getImages() {
        this.imageArrayList = new ArrayList<>();
        ArrayList<Image> imgFromAlbum = new MediaContentUtils().getImgFromAlbum(this, "", true, 8);
        // Copies at most the first nine album entries: a result of 12 gives 9, a result of 5 gives
        // 5, and an empty result leaves the list empty.
        for (int i = 0; i < Math.min(imgFromAlbum.size(), 9); i++)
            this.imageArrayList.add(imgFromAlbum.get(i));
    }

    /**
     * Parses the comma-separated remote value into exit-rate counts. Entries are trimmed and empty
     * ones skipped, so "1, 3,," gives [1, 3] and "" gives an empty list. An entry with letters
     * makes parseInt throw during onCreate.
     */
    private void getListRate() {
        listRate = new ArrayList<>();
        List<String> list = Arrays.asList(FirebaseRemote.INSTANCE.getListRateExit().split(","));
        for (int i = 0; i < list.size(); i++) {
            if (!"".equals(list.get(i).trim())) {
                listRate.add(Integer.parseInt(list.get(i).trim()));
            }
        }
    }

    /**
     * Reads the stored int under the key shown, falling back to 203 when nothing is stored.
     */
    private void getRemoteConfig() {
        option = SharePreferencesManager.getInstance().getIntValue("home_146_200", 203);
    }

    /**
     * Returns a fresh empty list, so the before/after adapter starts with no items.
     */
    private ArrayList<FeatureFocus> getDataFeatureSlide() {
        return new ArrayList<>();
    }

    /**
     * Opens the camera screen with a plain start, so no result comes back to this activity.
     */
    private void pickFromCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the tapped feature as the "feature" extra and waits under REQUEST_FEATURE.
     * onActivityResult hands that result only to the base class.
     */
    private void clickFeature(FeatureFocus featureFocus) {
        Intent intent = new Intent(this, ChoosePhotoActivity.class);
        intent.putExtra("feature", featureFocus);
        startActivityForResult(intent, REQUEST_FEATURE);
    }

    /**
     * Builds the same intent and request code as clickFeature. The slide list's ad-closed path
     * calls this one.
     */
    private void clickFeatureSlide(FeatureFocus featureFocus) {
        Intent intent = new Intent(this, ChoosePhotoActivity.class);
        intent.putExtra("feature", featureFocus);
        startActivityForResult(intent, REQUEST_FEATURE);
    }

    /**
     * Wires both feature lists. The carousel gets its adapter, layout manager, data, listener and
     * snap helper, and the before/after list gets its adapter.
     */
    private void initRecycleFeature() {
        featureFocusArrayList = new ArrayList<>();
        featureFocusArrayList = getDataFeature();
        // Carousel spacing of 200 dp, converted to pixels for the current screen density.
        carouselLayoutManager = new CarouselLayoutManager(this, Utility.Dp2px(this, 200.0f));
        featureFocusAdapter = new FeatureFocusAdapter(getLayoutInflater(), rvFeature);

        // The adapter is attached before the layout manager, and the adapter is also given the
        // same RecyclerView in its constructor.
        rvFeature.setAdapter(featureFocusAdapter);
        rvFeature.setLayoutManager(carouselLayoutManager);

        featureFocusAdapter.setData(featureFocusArrayList);
        featureFocusAdapter.setListener(this);

        // The view starts at the first position, then is made endless and given a move speed of
        // 0.7.
        rvFeature.scrollToPosition(0);
        carouselLayoutManager.setInfinite(true);
        carouselLayoutManager.setMoveSpeed(0.7f);

        // The snap helper settles each fling so that an item sits in the centre.
        new CenterSnapHelper().attachToRecyclerView(rvFeature);

        featureSlideArrayList = new ArrayList<>();
        featureSlideArrayList = getDataFeatureSlide();
        Log.e("initRecycleFeature", "initRecycleFeature: " + featureSlideArrayList.size());
        // The before/after adapter receives its data and listener before it is attached to its
        // RecyclerView.
        featureSlideAdapter = new FeatureSlideAdapter(getLayoutInflater(), rvFeatureBeforeAfter);
        featureSlideAdapter.setData(featureSlideArrayList);
        featureSlideAdapter.setListener(this);
        rvFeatureBeforeAfter.setAdapter(featureSlideAdapter);


    }

    /**
     * Loads the album images before creating the adapter, so the adapter receives the filled list.
     * It runs on the main thread inside the permission callback.
     */
    private void initRecycleImage() {
        getImages();
        choosePhotoAdapter = new NewChoosePhotoAdapter(getLayoutInflater());
        choosePhotoAdapter.setData(imageArrayList);
        choosePhotoAdapter.setListener(this);

        rvImage.setAdapter(choosePhotoAdapter);
    }

    private void initNativeAds() {
    }

    /**
     * Looks up the photo list, then fills it. Called only after camera and storage permissions are
     * granted.
     */
    private void initViewListRecent() {
        rvImage = findViewById(R.id.listViewPhoto);

        initRecycleImage();
    }

    /**
     * Looks up every view, sets purchase-dependent visibility, builds the carousels and wires the
     * premium, settings and purchase callbacks. It must run before any callback that touches
     * fr_ads or imgPremium.
     */
    private void initViews() {

        Log.e("AppPurchase", "onCreate: " + AppPurchase.getInstance().isPurchased());

        shimmerLoading = findViewById(R.id.shimmer_loading);
        fr_ads = findViewById(R.id.fr_ads);

        rvFeature = findViewById(R.id.lv_features);
        rvFeatureBeforeAfter = findViewById(R.id.ll_before_after);
        imgOption = findViewById(R.id.img_option);
        imgPremium = findViewById(R.id.img_premium);
        btnViewAll = findViewById(R.id.btn_viewAll);
        btnOption1 = findViewById(R.id.btn_start_option1);
        btnOption2 = findViewById(R.id.btn_start_option2);
        btnOption3 = findViewById(R.id.btn_option3);
        llPurchase = findViewById(R.id.ll_purchase);

        // Purchased users see neither the loading shimmer nor the ad frame.
        if (AppPurchase.getInstance().isPurchased()) {
            shimmerLoading.setVisibility(View.GONE);
            fr_ads.setVisibility(View.GONE);
        }

        // Without a connection the shimmer is hidden as well, while the ad frame keeps its layout
        // visibility.
        if (!ConnectionUtil.INSTANCE.checkForInternet(this)) {
            shimmerLoading.setVisibility(View.GONE);
        }
        initRecycleFeature();
        // View All opens the chooser directly, without the interstitial that
        // clickViewAllNotPurchase shows.
        btnViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingEvent.INSTANCE.init(NewMainActivity.this).logEvent("HOME_VIEW_ALL");

                Intent intent = new Intent(NewMainActivity.this, ChoosePhotoActivity.class);
                startActivity(intent);
            }
        });

        imgPremium.setVisibility(!AppPurchase.getInstance().isPurchased() ? View.VISIBLE : View.GONE);

        imgPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackingEvent.INSTANCE.init(NewMainActivity.this).logEvent("HOME_CLICK_PREMIUM");

                // The shared CheckOpenDialog flag stops a second purchase dialog from opening
                // while one is showing. Dismissing the dialog clears the flag.
                if (!CheckOpenDialog.INSTANCE.isOpen()) {
                    CheckOpenDialog.INSTANCE.setOpen(true);
                    InAppPurchaseDialog dialog = new InAppPurchaseDialog();
                    dialog.setIInappPurchaseListener(new InAppPurchaseDialog.IInappPurchaseListener() {


                        @Override
                        public void onDismissInapp() {
                            CheckOpenDialog.INSTANCE.setOpen(false);
                        }

                        @Override
                        public void onContinue(String packageSelect) {
                            if (packageSelect == "WEEKLY_PACKAGE") {
                                typeSubscription = "aibi.weekly.sub";
                                AppPurchase.getInstance().subscribe(dialog.getActivity(), "aibi.weekly.sub");
                            }
                            // After continue, the flag stays set and app-open ads are turned off
                            // while billing runs. onProductPurchased and onUserCancelBilling undo
                            // both.
                            CheckOpenDialog.INSTANCE.setOpen(true);
                            AppOpenManager.getInstance().disableAppResume();
                        }
                    });

                    dialog.show(getSupportFragmentManager(), "INAPP_PURCHASE_DIALOG");
                }
            }
        });


        imgOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new bottom sheet is inflated on each tap. Its four rows open the language
                // screen, the developer's store page, the share sheet and the feedback email.
                BottomSheetDialog dialog = new BottomSheetDialog(NewMainActivity.this, R.style.CustomBottomSheetDialogTheme);
                View bottomSheet = LayoutInflater.from(NewMainActivity.this).inflate(R.layout.bottom_setting_dialog,
                        null);

                RelativeLayout llLanguage = bottomSheet.findViewById(R.id.ll_language);
                RelativeLayout llMoreApp = bottomSheet.findViewById(R.id.ll_more_app);
                RelativeLayout llShare = bottomSheet.findViewById(R.id.ll_share);
                RelativeLayout llFeedBack = bottomSheet.findViewById(R.id.ll_feedback);
                // Language stays inside the app, so app-open ads are left as they are.
                llLanguage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(NewMainActivity.this, LanguageActivity.class);
                        startActivity(intent);
                    }
                });
                llMoreApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaving for the store turns off app-open ads and sets enableResumeAds,
                        // so onResume turns them back on when the user returns.
                        AppOpenManager.getInstance().disableAppResume();
                        enableResumeAds = true;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "ExampleDeveloper")));
                    }
                });
                llShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same pairing as the store row: app-open ads go off now and come back on
                        // in onResume.
                        AppOpenManager.getInstance().disableAppResume();
                        enableResumeAds = true;
                        shareApp();
                    }
                });
                llFeedBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppOpenManager.getInstance().disableAppResume();
                        enableResumeAds = true;
                        goToFeedBack();
                    }
                });
                dialog.setContentView(bottomSheet);
                dialog.show();
            }
        });

        initNativeAds();
        // The listener is set on the shared AppPurchase instance from this screen. A completed
        // purchase clears the dialog flag, re-enables app-open ads and removes the ad frame and
        // the premium button.
        AppPurchase.getInstance().setPurchaseListener(new PurchaseListener() {
            @Override
            public void onProductPurchased(String productId, String transactionDetails) {
                Log.i(NewMainActivity.class.getName(), "PurchaseListioner onProductPurchased");
                CheckOpenDialog.INSTANCE.setOpen(false);
                AppOpenManager.getInstance().enableAppResume();
                fr_ads.setVisibility(View.GONE);
                imgPremium.setVisibility(View.GONE);
                Log.i("NewMainActivity", "onProductPurchased:");
            }

            @Override
            public void displayErrorMessage(String message) {
                Log.i(NewMainActivity.class.getName(), "PurchaseListioner displayErrorMessage");

            }

            @Override
            public void onUserCancelBilling() {
                // A cancelled billing flow clears the same flag and re-enables app-open ads, and
                // the ads stay visible.
                Log.i(NewMainActivity.class.getName(), "PurchaseListioner onUserCancelBilling");
                CheckOpenDialog.INSTANCE.setOpen(false);
                AppOpenManager.getInstance().enableAppResume();
            }
        });
    }

    /**
     * Builds an email send intent with a fixed recipient, subject and greeting.
     */
    private void goToFeedBack() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...,");

        // resolveActivity returns null when no installed app handles the intent. In that case a
        // toast is shown instead of the chooser, so startActivity is never called with nothing to
        // open.
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(emailIntent, "Tell me things which are not correct:"));
        } else {
            Toast.makeText(NewMainActivity.this, "You don't have any email apps to contact us.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps on recent photos do nothing here.
     */
    @Override
    public void onItemClicked(Image image, int position) {

    }

    @Override
    public void onItemClick(FeatureFocus featureFocus) {

        // Without camera permission the chooser opens at once and no ad is shown.
        if (!checkCameraPermission()) {
            clickFeature(featureFocus);
            return;
        }
        // The interstitial is tried only when one is cached in StorageCommon and the device is
        // online. Otherwise the feature opens directly.
        if (StorageCommon.getInstance().getmInterstitialSliderHome() != null && ConnectionUtil.INSTANCE.checkForInternet(this)) {

            // Purchased users skip the ad even when one is cached.
            if (AppPurchase.getInstance().isPurchased()) {
                clickFeature(featureFocus);
            } else {
                Admob.getInstance().forceShowInterstitial(this, StorageCommon.getInstance().getmInterstitialSliderHome(), new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // The used ad is cleared and a replacement is requested. When the
                        // replacement loads, it fills the same slot for the next tap.
                        StorageCommon.getInstance().setmInterstitialSliderHome(null);
                        if (StorageCommon.getInstance().getmInterstitialSliderHome() == null) {
                            Admob.getInstance().getInterstitialAds(NewMainActivity.this, "", new AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                                    super.onInterstitialLoad(interstitialAd);
                                    StorageCommon.getInstance().setmInterstitialSliderHome(interstitialAd);
                                }
                            });
                        }
                        // The feature is stored before opening so the permission callback can
                        // reopen it later.
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeature(featureFocus);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeature(featureFocus);
                    }

                    @Override
                    public void onAdFailedToShow(@Nullable AdError adError) {
                        super.onAdFailedToShow(adError);
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeature(featureFocus);
                    }
                });
            }
        } else {
            this.featureFocus = featureFocus;
            clickFeature(featureFocus);
        }

    }


    /**
     * The store link is built from getPackageName, so it follows this build's application id.
     */
    private void shareApp() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "FeedBack");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, "Share to"));
    }

    /**
     * Opens this app's system settings page. enableResumeAds is set so onResume re-enables the
     * app-open ads turned off here.
     */
    private void goToSetting() {
        AppOpenManager.getInstance().disableAppResume();
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        enableResumeAds = true;
    }

    @Override
    public void onItemSlideClick(FeatureFocus featureFocus) {

        // Same gating as onItemClick: missing permission, no cached ad, being offline or having
        // purchased all open the chooser without an ad.
        if (!checkCameraPermission()) {
            clickFeature(featureFocus);
            return;
        }
        if (StorageCommon.getInstance().getmInterstitialSliderHome() != null && ConnectionUtil.INSTANCE.checkForInternet(this)) {

            if (AppPurchase.getInstance().isPurchased()) {
                clickFeature(featureFocus);
            } else {
                Admob.getInstance().forceShowInterstitial(this, StorageCommon.getInstance().getmInterstitialSliderHome(), new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // Clears and reloads the shared ad as onItemClick does, then opens the
                        // feature through clickFeatureSlide, which builds the same intent as
                        // clickFeature.
                        StorageCommon.getInstance().setmInterstitialSliderHome(null);
                        if (StorageCommon.getInstance().getmInterstitialSliderHome() == null) {
                            Admob.getInstance().getInterstitialAds(NewMainActivity.this, "", new AdCallback() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                                    super.onInterstitialLoad(interstitialAd);
                                    StorageCommon.getInstance().setmInterstitialSliderHome(interstitialAd);
                                }
                            });
                        }
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeatureSlide(featureFocus);
                    }

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeature(featureFocus);
                    }

                    @Override
                    public void onAdFailedToShow(@Nullable AdError adError) {
                        super.onAdFailedToShow(adError);
                        NewMainActivity.this.featureFocus = featureFocus;
                        clickFeature(featureFocus);
                    }
                });
            }
        } else {
            this.featureFocus = featureFocus;
            clickFeature(featureFocus);

        }

    }

    /**
     * Checks only the storage write permission and returns the answer boxed as a Boolean.
     */
    private Boolean checkGalleryPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only CAMERA_REQ_CODE is handled. Other codes do nothing beyond the base call.
        switch (requestCode) {
            case CAMERA_REQ_CODE:
                // Fewer than two results, as with an interrupted request that returns an empty
                // array, leave the screen unchanged.
                if (grantResults != null && grantResults.length >= 2) {
                    Boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    Boolean writeStorageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted && writeStorageAccepted) {
                        // With both granted, recent photos load, and a stored feature is reopened
                        // when modeClick is 2.
                        initViewListRecent();
                        Log.e("modeClick", "onRequestPermissionsResult: " + modeClick);
                        if (modeClick == 2) {
                            clickFeature(featureFocus);
                        }
                    } else {
                        // Explain the missing permissions and offer to open the app settings
                        final Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_permission);
                        // The dialog window hides the system bars using the flags from the base
                        // activity.
                        dialog.getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
                        // Taps outside are ignored, so the user must pick one of the dialog's two
                        // buttons.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.findViewById(R.id.tvDiscard).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // goToSetting opens the settings page without dismissing this
                                // dialog.
                                goToSetting();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Observers from earlier back presses are removed first so repeated presses do not stack
        // them. observe then delivers the current value while the activity is active.
        StorageCommon.getInstance().isOther.removeObservers(this);
        StorageCommon.getInstance().isOther.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                isOther = b;
                Log.e("onChanged", "onChanged: " + isOther);
            }
        });
        // The rate path is taken only while rating is still allowed in preferences and the remote
        // flag asks for it on exit. Otherwise a two-button confirm dialog is shown.
        if (AppSharePreference.getInstance(this).isShowRate()) {
            if (FirebaseRemote.INSTANCE.isShowRateExit()) {
                showDialogRate();
            } else {
                DynamicDialog.Builder builder = new DynamicDialog.Builder(this).
                        setDialogMsg(getString(R.string.confirm_exit_app)).setNumberOfButton(2);
                builder.setPositiveButton(R.string.ok, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // With isOther set, OK restarts this activity in a fresh task carrying the
                        // EXIT extra, because the three flags clear the current task first.
                        // Without it, the task is finished and removed.
                        if (isOther) {
                            Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
                            intent.putExtra("EXIT", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            finishAndRemoveTask();
                        }
                        return null;
                    }
                });
                builder.create().show();
            }
        } else {
            // Same confirm dialog as above, used once rating is no longer allowed.
            DynamicDialog.Builder builder = new DynamicDialog.Builder(this).
                    setDialogMsg(getString(R.string.confirm_exit_app)).setNumberOfButton(2);
            builder.setPositiveButton(R.string.ok, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (isOther) {
                        Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
                        intent.putExtra("EXIT", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        finishAndRemoveTask();
                    }
                    return null;
                }
            });
            builder.create().show();
        }
    }

    /**
     * Prompts for a rating only when the stored rate count matches an entry of listRate, and
     * otherwise exits at once.
     */
    private void showDialogRate() {
        int countRate = AppSharePreference.getInstance(this).getRateCount();

        Log.e("showDialogRate", "showDialogRate: " + countRate);
        boolean isCheck = false;
        for (int i = 0; i < listRate.size(); i++) {
            // listRate holds Integer objects, so comparing one with the int count unboxes it and
            // compares values. For listRate [1, 3], a count of 3 shows the dialog and a count of 2
            // goes straight to exit.
            if (listRate.get(i) == countRate) {
                isCheck = true;
                break;
            }
        }

        if (isCheck) {
            RateUtils.showRateDialogWithReason(this, new CallbackListener() {
                @Override
                public void onMaybeLater() {
                    // Maybe later exits the same way as the confirm dialog's OK button.
                    if (isOther) {
                        Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
                        intent.putExtra("EXIT", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        finishAndRemoveTask();
                    }
                }

                @Override
                public void onRating(float rating, String description) {
                    // Any rating turns off future rate prompts, so later back presses use the
                    // plain confirm dialog.
                    AppSharePreference.getInstance(NewMainActivity.this).setShowRate(false);
                    Log.e("onRating", "onRating: " + rating);
                    Log.e("onRating", "onRating: " + FirebaseRemote.INSTANCE.getCountStar());

                    // A rating at or above the remote star threshold opens the in-app review
                    // before exiting. With a threshold of 4, a rating of 4 reviews and a rating of
                    // 3.5 exits directly.
                    if (rating >= FirebaseRemote.INSTANCE.getCountStar()) {
                        reviewApp();
                        Log.e("onRating", "onRating: reviewApp");

                    } else {
                        if (isOther) {
                            Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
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
                Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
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

    /**
     * Requests review info and launches the review flow when the request succeeds. The screen
     * exits after that flow finishes, or straight after a failed request.
     */
    void reviewApp() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // This exit runs once the launched review flow completes, or at once when the review
            // request failed.
            Runnable exit = () -> {
                if (isOther) {
                    Intent intent = new Intent(getApplicationContext(), NewMainActivity.class);
                    intent.putExtra("EXIT", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    finishAndRemoveTask();
                }
            };
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(NewMainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    Log.e("Review", "success" + task2.toString());
                    exit.run();
                });
            } else {
                Log.e("Review", "error" + task.getException().toString());
                exit.run();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(NewMainActivity.class.getName(), "onPause");

    }

    /**
     * Runs on every return to this screen, including from billing, settings, sharing and feedback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(NewMainActivity.class.getName(), "onResume");
        // App-open ads come back when an outward trip set enableResumeAds or no purchase dialog is
        // open, but only once the splash interstitial has closed, and the flag is cleared then. If
        // the splash ad is not yet closed, the flag stays set for a later resume.
        if ((enableResumeAds || !CheckOpenDialog.INSTANCE.isOpen()) && SplashActivity.Companion.isInterAdsClosed()) {
            AppOpenManager.getInstance().enableAppResume();
            enableResumeAds = false;
        }
        // A purchase completed elsewhere also hides the ad frame on return.
        if (AppPurchase.getInstance().isPurchased()) {
            fr_ads.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(NewMainActivity.class.getName(), "onStop");
        // Stopping while the purchase dialog is open turns off app-open ads and sets
        // enableResumeAds, so the next onResume turns them on even if the dialog is still open.
        if (CheckOpenDialog.INSTANCE.isOpen()) {
            AppOpenManager.getInstance().disableAppResume();
            enableResumeAds = true;
        }
    }

    /**
     * Opens the chooser, showing the shared insert interstitial first when one is cached.
     */
    public void clickViewAllNotPurchase() {

        Intent intent = new Intent(NewMainActivity.this, ChoosePhotoActivity.class);
        if (StorageCommon.getInstance().getmInterInsert() == null) {
            startActivity(intent);
            return;
        }

        // On close, the used ad is cleared and a replacement is requested into the same slot. Both
        // failure callbacks open the chooser.
        Admob.getInstance().forceShowInterstitial(NewMainActivity.this, StorageCommon.getInstance().getmInterInsert(), new AdCallback() {
            @Override
            public void onAdClosed() {
                StorageCommon.getInstance().setmInterInsert(null);
                if (StorageCommon.getInstance().getmInterInsert() == null)
                    Admob.getInstance().getInterstitialAds(NewMainActivity.this, "", new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
                            super.onInterstitialLoad(interstitialAd);
                            StorageCommon.getInstance().setmInterInsert(interstitialAd);
                        }
                    });
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShow(@Nullable AdError adError) {
                super.onAdFailedToShow(adError);
                startActivity(intent);
            }
        });
    }

    /**
     * Results from REQUEST_FEATURE launches are handed only to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}

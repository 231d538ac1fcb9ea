/*
 * Lets the user pick a photo from the device gallery, browsing one album at a time, or take a new
 * one with the camera, and returns the chosen file path to the calling screen. Albums and photos
 * are loaded only once the permission check passes, either at once in onCreate or later in
 * onRequestPermissionsResult, and the click handlers are set up at that same point. Each photo
 * query fills a new ChoosePhotoAdapter and also refills imageArrayList with the same list, so grid
 * positions map straight to file paths. In normal mode a tap returns the path at once, while in
 * animation-select mode a tap only records the path and the confirm button returns it.
 * Subscriptions go into the base activity's composite disposable, which onDestroy disposes after
 * closing both helpers' cursors.
 */
package com.branovex.backgrounderaser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.admob.AppOpenManager;
import com.zenrarix.Intro.utils.GetAllAlbums;
import com.zenrarix.Intro.utils.GetAllPhotos;
import com.branovex.backgrounderaser.adapter.AlbumAdapter;
import com.branovex.backgrounderaser.adapter.ChoosePhotoAdapter;
import com.branovex.backgrounderaser.blaending.CameraActivity;
import com.branovex.backgrounderaser.evenbus.RxBus;
import com.branovex.backgrounderaser.evenbus.RxBusEvent;
import com.branovex.backgrounderaser.model.Album;
import com.branovex.backgrounderaser.model.Image;
import com.branovex.backgrounderaser.utils.FileLog;
import com.branovex.backgrounderaser.utils.StorageCommon;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class ChoosePhotoActivity extends BaseActivity {

    private ImageView ivBack;
    private RelativeLayout rlLoading;
    private FrameLayout frAds;

    /**
     * Set only by goToSetting, so that onResume re-enables the app-open resume behaviour once, on
     * return from the settings screen, and then clears it.
     */
    private boolean enableResumeAds = false;

    boolean isRewardSuccess = false;
    private Cursor cursorPhoto = null;

    /**
     * onRequestPermissionsResult ignores any permission result whose request code is not this one.
     */
    private static final int CAMERA_REQ_CODE = 11;
    private final String[] projection = new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
    private LinearLayout llConfirmImage;
    /**
     * Replaced as a whole in the album observer's onNext; album list positions index into it, so
     * it must be the same list the album adapter was built with.
     */
    private ArrayList<Album> albumArrayList = new ArrayList<>();
    /**
     * Cleared and refilled rather than replaced, and always given the same contents as the grid
     * adapter, so a grid position looks up the tapped image's path.
     */
    private ArrayList<Image> imageArrayList = new ArrayList<>();
    private Boolean isFeatureMode = false;

    private GridView listPhoto;
    private ListView listAlbum;
    private ConstraintLayout llAlbum;
    private TextView tvAlbum, tvTotalPhoto;
    private View overLay;
    private ChoosePhotoAdapter adapterPhoto;
    /**
     * onActivityResult acts only on this request code combined with RESULT_OK; a cancelled camera
     * screen leaves this activity open.
     */
    public static final int REQUEST_CAMERA = 10;
    private Cursor cursor;
    private String croppedImagePath = "";
    private String cameraPath = "";
    public static String PATH_GET_FROM_CAMERA = "PATH_GET_FROM_CAMERA";

    private GetAllPhotos getAllPhotos = new GetAllPhotos();
    private GetAllAlbums getAllAlbums = new GetAllAlbums();

    /**
     * Read from the START_SELECT_IMAGE_ANIM extra. When set, the grid has no camera cell, the
     * photo count includes every entry, and the confirm button is shown.
     */
    private boolean isSelectFromAnimation = false;
    /**
     * Stays empty until the user taps a photo whose file exists in animation-select mode; the
     * confirm button returns whatever it holds, even when it is empty.
     */
    private String pathSelectForAnimation = "";

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_photo);
        FileLog.INSTANCE.writeLog("Choose file - oncreate");
        // getData must run before init, because init reads isSelectFromAnimation to decide whether
        // the confirm button is visible.
        getData();
        init();
        // If the check fails, loading and initClick are put off until the permission result
        // arrives, so the album header and grid have no click handlers until then.
        if (!checkCameraPermission()) {
            requestCameraPermission();
        } else {
            loadAllAlbum();
            FileLog.INSTANCE.writeLog("Choose file - start - main ui");
            // The query runs on a new thread, and the result is delivered on the main thread,
            // where the views are updated; adding it to the composite disposable ties its lifetime
            // to onDestroy.
            getCompositeDisposable().add(Single.create(
                    (SingleOnSubscribe<ArrayList<Image>>) emitter -> {
                        FileLog.INSTANCE.writeLog("Choose file - start - in emitter");
                        emitter.onSuccess(getAllPhotos.getImgFromAlbum("", true, this, isSelectFromAnimation));
                    }).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.newThread()).subscribe(o -> {
                        adapterPhoto = null;
                        adapterPhoto = new ChoosePhotoAdapter(this, o);
                        this.imageArrayList.clear();
                        this.imageArrayList.addAll(o);
                        listPhoto.setAdapter(adapterPhoto);
                        rlLoading.setVisibility(View.GONE);
                        // In normal mode the first entry in the list is not counted as a photo,
                        // because cell 0 opens the camera. For example, 21 entries show "20 photos".
                        int totalImage = isSelectFromAnimation ? o.size() : o.size() - 1;
                        tvTotalPhoto.setText(totalImage + " " + getString(R.string.photos));

                    }, e -> {
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }));
            // The "feature" mode extra only sets isFeatureMode; a missing extra leaves it false.
            String strMode = getIntent().getStringExtra("mode");
            if (strMode != null && strMode.equals("feature")) {
                isFeatureMode = true;

            }
            initClick();
        }
        // Subscribed whatever the permission state, so a purchase reported while this screen is
        // open hides the ad frame; events with getPurchased() false change nothing.
        getCompositeDisposable().add(RxBus.INSTANCE.listen(RxBusEvent.Purchase.class).subscribe(new Consumer<RxBusEvent.Purchase>() {
            @Override
            public void accept(RxBusEvent.Purchase purchase) throws Throwable {
                if (purchase.getPurchased()) {
                    frAds.setVisibility(View.GONE);
                }
            }
        }));
    }

    private void getData() {
        // Defaults to false when the caller did not pass the extra.
        isSelectFromAnimation = getIntent().getBooleanExtra("START_SELECT_IMAGE_ANIM",false);
    }

    private void init() {
        frAds = findViewById(R.id.frAds);
        ivBack = findViewById(R.id.ivBack);
        rlLoading = findViewById(R.id.rlLoading);
        llConfirmImage = findViewById(R.id.ll_confirm);

        ivBack.setOnClickListener(v -> {
            finish();
        });

        listAlbum = findViewById(R.id.listViewAlbum);
        listPhoto = findViewById(R.id.listViewPhoto);
        llAlbum = findViewById(R.id.llAlbum);
        overLay = findViewById(R.id.viewOverlay);

        tvAlbum = findViewById(R.id.tvAlbum);
        tvTotalPhoto = findViewById(R.id.tvTotalPhoto);
        // The album list and the dimming overlay start hidden and are always shown or hidden
        // together.
        listAlbum.setVisibility(View.GONE);
        overLay.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the confirm button's layout space in normal mode.
        if(isSelectFromAnimation){
            llConfirmImage.setVisibility(View.VISIBLE);
        }else{
            llConfirmImage.setVisibility(View.INVISIBLE);
        }
    }

    private void initClick() {


        llAlbum.setOnClickListener(v -> {
            if (listAlbum.getVisibility() == View.VISIBLE) {
                listAlbum.setVisibility(View.GONE);
                overLay.setVisibility(View.GONE);
            } else {
                listAlbum.setVisibility(View.VISIBLE);
                overLay.setVisibility(View.VISIBLE);
            }
        });

        // The overlay only receives taps while visible, which is when the list is open, so in
        // practice a tap here closes the album list.
        overLay.setOnClickListener(v -> {
            if (listAlbum.getVisibility() == View.VISIBLE) {
                listAlbum.setVisibility(View.GONE);
                overLay.setVisibility(View.GONE);
            } else {
                listAlbum.setVisibility(View.VISIBLE);
                overLay.setVisibility(View.VISIBLE);
            }
        });

        listAlbum.setOnItemClickListener((parent, view, position, id) -> {


            // The tapped position indexes albumArrayList, and the album name is passed as the
            // query filter with false as the second argument, unlike the initial load, which uses
            // "" and true.
            Album album = albumArrayList.get(position);
            String strName = album.getAlbumName();
            tvAlbum.setText(strName);
            rlLoading.setVisibility(View.VISIBLE);

            getCompositeDisposable().add(Single.create(
                    (SingleOnSubscribe<ArrayList<Image>>) emitter -> {

                        emitter.onSuccess(getAllPhotos.getImgFromAlbum(strName, false, this, isSelectFromAnimation));

                    }).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.newThread()).subscribe(o -> {
                        adapterPhoto = null;
                        adapterPhoto = new ChoosePhotoAdapter(this, o);
                        this.imageArrayList.clear();
                        this.imageArrayList.addAll(o);
                        listPhoto.setAdapter(adapterPhoto);
                        rlLoading.setVisibility(View.GONE);
                        int totalImage = isSelectFromAnimation ? o.size() : o.size() - 1;
                        tvTotalPhoto.setText(totalImage + " " + getString(R.string.photos));
                    }, e -> {
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }));
            // The list and overlay close right after subscribing, while the loading view stays up
            // until the query finishes.
            listAlbum.setVisibility(View.GONE);
            overLay.setVisibility(View.GONE);
        });

        listPhoto.setOnItemClickListener((parent, view, position, id) -> {
            // Disabling the grid blocks repeat taps while a result or the camera screen is
            // opening. onResume turns it back on, or the tap does at once when nothing opens.
            listPhoto.setEnabled(false);
            // In normal mode the cell with item id 0 opens the camera; in animation-select mode
            // that cell is treated as an ordinary photo.
            if (id == 0 && !isSelectFromAnimation) {
                pickFromCamera();
            } else {

                // An empty path does nothing except re-enable the grid.
                String path = imageArrayList.get(position).path;
                if (!path.equals("")) {
                    File file = new File(path);
                    if (file.exists()) {
                        // In animation-select mode the screen stays open and the grid is
                        // re-enabled at once, so the user can change the choice before confirming.
                        if(isSelectFromAnimation){
                            pathSelectForAnimation = path;
                            listPhoto.setEnabled(true);
                        }else {
                            // Clears mInterInsert on the shared StorageCommon instance before
                            // returning the path under IMAGE_PATH.
                            StorageCommon.getInstance().setmInterInsert(null);
                            Intent intent = new Intent();
                            intent.putExtra("IMAGE_PATH",path);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                    else {
                        Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show();
                        listPhoto.setEnabled(true);
                    }
                } else {
                    listPhoto.setEnabled(true);
                }
            }
        });

        // Returns under a different key from a normal pick, so the caller can tell the two flows
        // apart.
        llConfirmImage.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.putExtra("PATH_RESULT_FROM_SELECT_OTHER",pathSelectForAnimation);
            setResult(RESULT_OK,intent);
            finish();
        });

    }

    /**
     * App-open resume is switched off before leaving for the system app-details screen, and
     * enableResumeAds makes onResume switch it back on after the return.
     */
    private void goToSetting() {

        AppOpenManager.getInstance().disableAppResume();
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);

        enableResumeAds = true;
    }

    /**
     * Observable.just(true) emits a single item. Because observeOn is the main thread, onNext runs
     * the album query there, and onComplete then fills the album list.
     */
    private void loadAllAlbum() {
        Observable<Boolean> observable = getAllAlbum();
        Observer<Boolean> observer = getAlbumObserver();
        observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(observer);
    }

    private Observable<Boolean> getAllAlbum() {
        return Observable.just(true);
    }

    private Observer<Boolean> getAlbumObserver() {
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                albumArrayList = getAllAlbums.getImgAlbumNames(ChoosePhotoActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                // A null cursor after the query shows a dialog that cannot be dismissed except
                // with its button, which finishes the activity.
                if (getAllAlbums.getCursor() == null) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(ChoosePhotoActivity.this);
                    builder.setMessage("SD card error");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    // An empty or null album list leaves the album ListView without an adapter.
                    if (albumArrayList != null && albumArrayList.size() > 0) {
                        AlbumAdapter albumAdapter = new AlbumAdapter(ChoosePhotoActivity.this, albumArrayList);
                        listAlbum.setAdapter(albumAdapter);
                    }
                }
            }
        };
    }

    /**
     * The result is picked up in onActivityResult under REQUEST_CAMERA.
     */
    private void pickFromCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // The camera path is forwarded under the same IMAGE_PATH key as a gallery pick, so the
            // caller handles both in the same way.
            cameraPath = data.getStringExtra("path");
            Log.e("REQUEST_CAMERA", "onActivityResult: " + cameraPath);
            StorageCommon.getInstance().setmInterInsert(null);
            Intent intent = new Intent();
            intent.putExtra("IMAGE_PATH",cameraPath);
            setResult(RESULT_OK,intent);
            finish();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // RESULT_CANCELED is set after the activity has been asked to finish through
        // super.onBackPressed().
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after goToSetting, so this block runs once per trip to the settings screen.
        if (enableResumeAds) {
            AppOpenManager.getInstance().enableAppResume();
            enableResumeAds = false;
            if (checkCameraPermission()) {
                requestCameraPermission();
            }
        }
        // Pairs with setEnabled(false) in the grid click handler: returning from the camera
        // screen, or any other resume, makes the grid tappable again.
        listPhoto.setEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both helpers' cursors are closed before the subscriptions are disposed.
        getAllPhotos.destroyCursor();
        getAllAlbums.destroyCursor();
        getCompositeDisposable().dispose();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQ_CODE && grantResults != null) {
            // At least two results are expected, index 0 for the camera and index 1 for storage
            // reading; a shorter array is ignored, leaving the screen unloaded.
            if (grantResults.length >= 2) {
                boolean cameraAllow = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readStorageAllow = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (cameraAllow && readStorageAllow) {
                    // Repeats the granted branch of onCreate: load albums, load all photos, read
                    // the mode extra and attach the click handlers.
                    loadAllAlbum();

                    getCompositeDisposable().add(Single.create(
                            (SingleOnSubscribe<ArrayList<Image>>) emitter ->
                                    emitter.onSuccess(getAllPhotos.getImgFromAlbum("", true, this, isSelectFromAnimation))).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribeOn(Schedulers.newThread()).subscribe(o -> {
                                adapterPhoto = null;
                                adapterPhoto = new ChoosePhotoAdapter(this, o);
                                this.imageArrayList.clear();
                                this.imageArrayList.addAll(o);
                                listPhoto.setAdapter(adapterPhoto);
                                rlLoading.setVisibility(View.GONE);
                                int totalImage = isSelectFromAnimation ? o.size() : o.size() - 1;
                                tvTotalPhoto.setText(totalImage + " " + getString(R.string.photos));
                            }, e -> {
                                rlLoading.setVisibility(View.GONE);
                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }));
                    String strMode = getIntent().getStringExtra("mode");
                    if (strMode != null && strMode.equals("feature")) {
                        isFeatureMode = true;
                    }
                    initClick();
                } else {
                    // If either permission is denied, a bottom-sheet-style dialog appears that
                    // outside touches cannot close; its cancel button only dismisses it, and its
                    // discard button opens the app settings through goToSetting.
                    rlLoading.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(this, R.style.CustomBottomSheetDialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_permission);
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
                            goToSetting();
                        }
                    });
                }
            }
        }
    }
}

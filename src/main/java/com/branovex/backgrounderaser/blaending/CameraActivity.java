/*
 * Shows a live camera preview, lets the user flip between the front and back cameras, and saves a
 * captured snapshot as a JPEG in the app's external pictures directory, then returns the file's
 * location to the calling activity. onCreate looks up the views, wires the click handlers and
 * registers the camera listener. A capture tap records the time in captureTime, and the picture
 * callback later uses that time as the file name. Once the file is written, the activity sets
 * RESULT_OK and finishes itself.
 */
package com.branovex.backgrounderaser.blaending;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.BitmapUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;

public class CameraActivity extends AppCompatActivity {
    private ImageView ivBack;
    private ImageView btnCapture;
    private ImageView btnSwitch;
    /**
     * Milliseconds from System.currentTimeMillis at the last accepted capture tap, used as the
     * saved file's name; for example, a tap at time 123456 produces 123456.jpeg.
     */
    private long captureTime = 0;
    /**
     * Read from the "isBlend" intent extra in onCreate, and false when that extra is absent.
     */
    private boolean isFromBlending = false;
    /**
     * Read from the "FROM_PICK_IMAGE_ALBUM" intent extra in onCreate, and false when that extra is
     * absent.
     */
    private boolean isFromAlbum = false;

    private CameraView cameraView;

    private void initCamera() {
        // With the activity as lifecycle owner, CameraView opens and closes the camera along with
        // the activity's lifecycle, so no explicit open or close calls appear here.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The bitmap arrives in a later callback, so this capture's time is kept here
                // before captureTime can change.
                final long pictureTime = captureTime;
                result.toBitmap(bitmap -> {

                    // Any existing file with the same capture-time name is deleted first, so the
                    // save always writes a fresh file.
                    File f = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
                            + pictureTime + ".jpeg");
                    if (f.exists()) {
                        f.delete();
                    }
                    BitmapUtils.INSTANCE.saveBitMap(bitmap, f.getPath());
                    Intent intent = new Intent();
                    // The same file is returned in two forms: "path" holds the absolute path as a
                    // String, and "PATH_IMAGE_RESULT_FOR_ALBUM" holds the File object itself,
                    // which is Serializable.
                    intent.putExtra("path", f.getAbsolutePath());
                    intent.putExtra("PATH_IMAGE_RESULT_FOR_ALBUM", f.getAbsoluteFile());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            public void onZoomChanged(float newValue, float[] bounds, @Nullable PointF[] fingers) {
                super.onZoomChanged(newValue, bounds, fingers);
            }
        });


        // Picks the smallest of the picture sizes the camera reports.
        cameraView.setPictureSize(SizeSelectors.smallest());
    }


    private void mapping() {
        ivBack = findViewById(R.id.img_back);
        btnCapture = findViewById(R.id.btn_capture);
        btnSwitch = findViewById(R.id.btnSwitch);
        cameraView = findViewById(R.id.camera);
    }

    private void initClick() {
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        btnSwitch.setOnClickListener(v -> {
            // Any facing other than BACK, not only FRONT, switches to BACK.
            if (cameraView.getFacing() == Facing.BACK) {
                cameraView.setFacing(Facing.FRONT);
            } else {
                cameraView.setFacing(Facing.BACK);
            }
        });

        btnCapture.setOnClickListener(v -> {
            // Taps are ignored while a picture is still in progress, so only one capture runs at a
            // time.
            if (cameraView.isTakingPicture()) return;
            captureTime = System.currentTimeMillis();
            cameraView.takePictureSnapshot();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // mapping() must run first because initClick() and initCamera() use the views it looks up.
        mapping();
        initClick();
        initCamera();
        isFromBlending = getIntent().getBooleanExtra("isBlend", false);
        isFromAlbum = getIntent().getBooleanExtra("FROM_PICK_IMAGE_ALBUM", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_CANCELED);
    }
}

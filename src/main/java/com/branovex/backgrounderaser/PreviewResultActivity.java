/*
 * Shows a full-screen preview of an image passed in as encoded bytes in the "BitmapImage" intent
 * extra. The bytes are decoded with BitmapFactory into the result ImageView. Tapping the close
 * icon finishes the activity.
 */
package com.branovex.backgrounderaser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class PreviewResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws when the feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_preview_result);

        ImageView ivResult = findViewById(R.id.ivResult);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            byte[] bis = intent.getByteArrayExtra("BitmapImage");
            // decodeByteArray returns null for bytes that are not a decodable image, and
            // setImageBitmap(null) then leaves the view empty.
            Bitmap bmp = BitmapFactory.decodeByteArray(bis, 0, bis.length);
            ivResult.setImageBitmap(bmp);
        }
    }
}

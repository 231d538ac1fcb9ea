/*
 * Static bitmap helpers: cropping away fully transparent borders, reading a file's EXIF
 * orientation as clockwise degrees, and rotating a bitmap by such an angle. The two EXIF readers
 * differ in how they read the tag and which failures they absorb; either result can be fed to
 * rotateBitmap.
 */
package com.zenrarix.remove_object;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class ExifUtils {
    private static final String TAG = "ExifUtils";

    private ExifUtils() {
    }

    /**
     * Finds the bounding box of pixels with alpha above zero by checking every pixel. Example:
     * opaque pixels only at (2,3) and (5,7) give a 4x5 result from x 2 and y 3.
     */
    public static Bitmap CropBitmapTransparency(Bitmap srcBmp) {
        Bitmap dstBmp;

        int min_x;
        int min_y;
        int max_x;
        int max_y;
        int width;
        int height;

        int i;
        int j;

        // With min at the size and max at -1, an image with no visible pixel leaves max below min,
        // which returns null below.
        min_x = srcBmp.getWidth();
        min_y = srcBmp.getHeight();
        max_x = -1;
        max_y = -1;
        for (i = 0; i < srcBmp.getHeight(); i++) {
            for (j = 0; j < srcBmp.getWidth(); j++) {
                if (((srcBmp.getPixel(j, i) >> 24) & 0xFF) > 0) {
                    if (j < min_x)
                        min_x = j;
                    if (j > max_x)
                        max_x = j;
                    if (i < min_y)
                        min_y = i;
                    if (i > max_y)
                        max_y = i;
                }
            }
        }

        if ((max_x < min_x) || (max_y < min_y)) {
            return null; //Empty image
        }

        width = max_x - min_x + 1;
        height = max_y - min_y + 1;

        dstBmp = Bitmap.createBitmap(srcBmp, min_x, min_y, width, height);
        return dstBmp;
    }

    /**
     * Returns a clockwise rotation angle for given image degrees
     */
    public static int getExifRotation(String imgPath) {
        // A missing tag gives 0, and any failure, including an unparsable value, is swallowed and
        // also gives 0; orientations other than the three rotations map to 0.
        try {
            ExifInterface ei = new ExifInterface(imgPath);
            String orientString = ei.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (TextUtils.isEmpty(orientString)) {
                return 0;
            }
            int orientation = Integer.parseInt(orientString);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception exception) {
            // ignore
        }
        return 0;
    }

    public static int getRotationAngle(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag defaults to normal, giving 0; only IOException is caught here.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed to get rotation: " + e.getMessage());
        }
        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationAngle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        Bitmap rotated;

        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ex) {
             Log.e(TAG, "Failed to rotate bitmap: " + ex.getMessage());
            // On out-of-memory the input bitmap is returned unrotated.
            rotated = null;
        }

        return rotated != null ? rotated : bitmap;
    }

}

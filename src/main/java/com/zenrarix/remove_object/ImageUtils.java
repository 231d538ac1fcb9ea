package com.zenrarix.remove_object;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Size helpers for the remove-object editor.
 */
public class ImageUtils {

    /**
     * Longest side, in pixels, that getResampleImageBitmap decodes to at most (by a power-of-two
     * sample size).
     */
    private static final int MAX_RESAMPLE_SIDE = 2048;

    private ImageUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Decodes the image at the uri, sampled down by a power of two until its longest side is at
     * most MAX_RESAMPLE_SIDE. Throws IOException when the uri can't be opened or decoded.
     */
    public static Bitmap getResampleImageBitmap(Uri uri, Context context) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_RESAMPLE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Can't decode " + uri);
        }
        return bitmap;
    }
}

package com.zenrarix.Intro.animutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Bitmap helpers for the animation templates.
 */
public class TemplateUtilsOnJava {

    /**
     * Returns an opaque RGB_565 copy of the bitmap for a template image slot. Transparent pixels
     * come out black, as they would on the video frames. The source is left as it was.
     */
    public static Bitmap cvtARGBtoRGBforBitmap(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        return result;
    }
}

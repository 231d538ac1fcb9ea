/*
 * Checks the blend helper on 4x4 solid bitmaps. Black under white at 50 percent gives a mid grey,
 * percents outside 0 to 100 clamp to the ends, and the first bitmap is left unchanged.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The merged result screen's before/after blend: Bitmap.mix lays the second over the first by percent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MixTest {
  private static Bitmap plain(int color) {
    Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    b.eraseColor(color);
    return b;
  }

  @Test
  public void mixBlendsByPercentClampedToTheWholeRange() {
    Bitmap before = plain(Color.BLACK);
    Bitmap after = plain(Color.WHITE);
    int half = Color.red(AibiActivityKt.mix(before, after, 50).getPixel(1, 1));
    // White over black at 50 percent puts red near 255 / 2 = 127, with 8 of slack for rounding.
    assertEquals(127, half, 8);
    // 150 behaves as 100, pure white, and below -5 behaves as 0, pure black.
    assertEquals(Color.WHITE, AibiActivityKt.mix(before, after, 150).getPixel(1, 1));
    assertEquals(Color.BLACK, AibiActivityKt.mix(before, after, -5).getPixel(1, 1));
    // The input bitmap keeps its colour, so mixing writes into a new bitmap.
    assertEquals(Color.BLACK, before.getPixel(1, 1));
  }
}

package com.zenrarix.Intro.view.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * Stamps a watermark into the bottom-right corner of an image.
 */
object WaterMark {

    /** The mark is this fraction of the image width. */
    private const val MARK_WIDTH_RATIO = 0.3f

    /** Gap between the mark and the image edges, as a fraction of the image width. */
    private const val MARGIN_RATIO = 0.03f

    /** Drawn when no mark bitmap is given. */
    private const val TEXT_MARK = "Watermark"

    /**
     * Returns a new bitmap: a mutable copy of [source] with [mark] scaled to 30% of its width in
     * the bottom-right corner, or a white text mark when [mark] is null. [source] itself is left
     * unmarked, so callers can keep using it for clean crops.
     */
    fun addWaterMark(source: Bitmap, mark: Bitmap?): Bitmap {
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val margin = result.width * MARGIN_RATIO
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        if (mark != null && mark.width > 0 && mark.height > 0) {
            val markWidth = result.width * MARK_WIDTH_RATIO
            val markHeight = markWidth * mark.height / mark.width
            val right = result.width - margin
            val bottom = result.height - margin
            val dst = RectF(right - markWidth, bottom - markHeight, right, bottom)
            canvas.drawBitmap(mark, Rect(0, 0, mark.width, mark.height), dst, paint)
        } else {
            paint.color = Color.WHITE
            paint.alpha = 200
            paint.setShadowLayer(2f, 1f, 1f, Color.argb(120, 0, 0, 0))
            // Text size chosen so the text spans about 30% of the image width.
            paint.textSize = 100f
            val textWidth = paint.measureText(TEXT_MARK)
            if (textWidth > 0f) paint.textSize = 100f * result.width * MARK_WIDTH_RATIO / textWidth
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(
                TEXT_MARK,
                result.width - margin,
                result.height - margin - paint.descent(),
                paint
            )
        }
        return result
    }
}

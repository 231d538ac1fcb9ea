package com.branovex.backgrounderaser.template.record

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Encodes drawn frames into an H.264 mp4 at outputFile (jcodec's encoder and muxer). Each
 * nextFrame draws the drawable, scaled to the video size on a white background, and encodes it;
 * end finishes and closes the file. The encoder starts with the first frame, whose bounds fix the
 * video's aspect ratio; the width is VIDEO_WIDTH. Calls must come from one thread.
 */
class Recorder(activity: Activity, private val outputFile: File) {

    companion object {
        const val FRAME_RATE = 30
        private const val VIDEO_WIDTH = 486
    }

    private var encoder: SequenceEncoder? = null
    private var bitmap: Bitmap? = null
    private var picture: Picture? = null
    private var pixels = IntArray(0)

    fun nextFrame(frame: Drawable) {
        if (encoder == null) {
            start(frame.bounds)
        }
        val target = bitmap ?: return
        val bounds = frame.bounds
        val canvas = Canvas(target)
        canvas.drawColor(Color.WHITE)
        canvas.save()
        canvas.scale(target.width.toFloat() / bounds.width(), target.height.toFloat() / bounds.height())
        canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
        frame.draw(canvas)
        canvas.restore()
        encoder?.encodeNativeFrame(toPicture(target))
    }

    /**
     * Writes the remaining frames and closes the file. Without any frame no file is written.
     */
    fun end() {
        encoder?.finish()
        encoder = null
        bitmap?.recycle()
        bitmap = null
        picture = null
    }

    private fun start(bounds: Rect) {
        // H.264 needs even sizes.
        val height = max(2, (VIDEO_WIDTH.toFloat() * bounds.height() / bounds.width()).roundToInt() / 2 * 2)
        bitmap = Bitmap.createBitmap(VIDEO_WIDTH, height, Bitmap.Config.ARGB_8888)
        picture = Picture.create(VIDEO_WIDTH, height, ColorSpace.RGB)
        pixels = IntArray(VIDEO_WIDTH * height)
        encoder = SequenceEncoder.createSequenceEncoder(outputFile, FRAME_RATE)
    }

    /** jcodec's RGB picture holds each channel as one signed byte, value - 128. */
    private fun toPicture(frame: Bitmap): Picture {
        val out = picture!!
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val data = out.getPlaneData(0)
        for (i in pixels.indices) {
            val argb = pixels[i]
            data[3 * i] = ((argb shr 16 and 0xff) - 128).toByte()
            data[3 * i + 1] = ((argb shr 8 and 0xff) - 128).toByte()
            data[3 * i + 2] = ((argb and 0xff) - 128).toByte()
        }
        return out
    }
}

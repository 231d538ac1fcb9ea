package com.branovex.backgrounderaser.template.record

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import java.io.File
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Encodes drawn frames into an H.264 mp4 at outputFile. Each nextFrame draws the drawable, scaled
 * to the video size on a white background, onto the encoder's input surface; end finishes and
 * closes the file. The encoder starts with the first frame, whose bounds fix the video's aspect
 * ratio; the width is VIDEO_WIDTH. Calls must come from one thread.
 */
class Recorder(activity: Activity, private val outputFile: File) {

    companion object {
        const val FRAME_RATE = 30
        private const val VIDEO_WIDTH = 486
        private const val BIT_RATE = 4_000_000
        private const val I_FRAME_INTERVAL = 1
        private const val TIMEOUT_US = 10_000L
        private const val MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC
    }

    private var encoder: MediaCodec? = null
    private var inputSurface: Surface? = null
    private var muxer: MediaMuxer? = null
    private var trackIndex = -1
    private var muxerStarted = false
    private var framesWritten = 0L
    private var width = 0
    private var height = 0
    private val bufferInfo = MediaCodec.BufferInfo()

    fun nextFrame(frame: Drawable) {
        if (encoder == null) {
            start(frame.bounds)
        }
        val surface = inputSurface ?: return
        val bounds = frame.bounds
        val canvas = surface.lockHardwareCanvas()
        try {
            canvas.drawColor(Color.WHITE)
            canvas.save()
            canvas.scale(width.toFloat() / bounds.width(), height.toFloat() / bounds.height())
            canvas.translate(-bounds.left.toFloat(), -bounds.top.toFloat())
            frame.draw(canvas)
            canvas.restore()
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        drain(false)
    }

    /**
     * Writes the remaining frames and closes the file. Without any frame no file is written.
     */
    fun end() {
        if (encoder == null) return
        drain(true)
        release()
    }

    private fun start(bounds: Rect) {
        // H.264 needs even sizes.
        width = VIDEO_WIDTH
        height = max(2, (VIDEO_WIDTH.toFloat() * bounds.height() / bounds.width()).roundToInt() / 2 * 2)
        val format = MediaFormat.createVideoFormat(MIME_TYPE, width, height).apply {
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
        }
        val codec = MediaCodec.createEncoderByType(MIME_TYPE)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        inputSurface = codec.createInputSurface()
        codec.start()
        encoder = codec
        muxer = MediaMuxer(outputFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    /**
     * Moves the encoded output into the muxer. Without endOfStream it returns once the encoder has
     * nothing ready; with it, it signals the end and waits for the encoder's last buffer.
     */
    private fun drain(endOfStream: Boolean) {
        val codec = encoder ?: return
        val mux = muxer ?: return
        if (endOfStream) {
            codec.signalEndOfInputStream()
        }
        while (true) {
            val index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = mux.addTrack(codec.outputFormat)
                mux.start()
                muxerStarted = true
            } else if (index >= 0) {
                val data = codec.getOutputBuffer(index)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                    // Already passed to the muxer through the output format.
                    bufferInfo.size = 0
                }
                if (data != null && bufferInfo.size > 0 && muxerStarted) {
                    // Frames are drawn faster than real time, so the surface's timestamps are
                    // replaced by each frame's place in the video. The encoder emits frames in
                    // input order (no B-frames by default).
                    bufferInfo.presentationTimeUs = framesWritten * 1_000_000L / FRAME_RATE
                    framesWritten++
                    data.position(bufferInfo.offset)
                    data.limit(bufferInfo.offset + bufferInfo.size)
                    mux.writeSampleData(trackIndex, data, bufferInfo)
                }
                codec.releaseOutputBuffer(index, false)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }
    }

    private fun release() {
        encoder?.stop()
        encoder?.release()
        encoder = null
        inputSurface?.release()
        inputSurface = null
        muxer?.let {
            if (muxerStarted) it.stop()
            it.release()
        }
        muxer = null
        muxerStarted = false
    }
}

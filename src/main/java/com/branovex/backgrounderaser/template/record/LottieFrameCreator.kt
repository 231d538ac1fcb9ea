package com.branovex.backgrounderaser.template.record

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable
import kotlin.math.max
import kotlin.math.roundToInt

// Class FrameCreator lives in this file because FrameCreator.kt already holds a constant.

/**
 * Steps a Lottie animation through its frames at the recorder's frame rate: each generateFrame
 * moves the drawable to the next frame and returns it, until the animation's span (min to max
 * frame) is used up. With no composition loaded it has ended at once.
 */
class FrameCreator(private val drawable: LottieDrawable) {
    private val totalFrames: Int
    private var frameIndex = 0

    init {
        val composition = drawable.composition
        totalFrames = if (composition == null) {
            0
        } else {
            val seconds = (drawable.maxFrame - drawable.minFrame) / composition.frameRate
            max(1, (seconds * Recorder.FRAME_RATE).roundToInt())
        }
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    fun hasEnded(): Boolean = frameIndex >= totalFrames

    /**
     * Frame i of n shows progress i / n, so n frames at the frame rate last as long as the
     * animation.
     */
    fun generateFrame(): Drawable {
        drawable.progress = frameIndex.toFloat() / totalFrames
        frameIndex++
        return drawable
    }
}

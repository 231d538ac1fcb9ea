/*
 * Helpers that style TextView text: a vertical gradient fill over the whole string, an inline icon
 * with a colored number, or an icon at the start edge. setGradientText covers the full text with a
 * ShaderSpan, which hands its shader to the text paint each time the text is drawn.
 */
package com.bratavel.spinwheel.utils

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UpdateAppearance
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextUtils {

    fun setGradientText(context: Context,
        textView: TextView, text: String,
        startColorRes: Int, endColorRes: Int
    ) {
        val startColor = androidx.core.content.ContextCompat.getColor(context, startColorRes)
        val endColor = androidx.core.content.ContextCompat.getColor(context, endColorRes)

        val spannableString = SpannableString(text)

        // The gradient runs top to bottom over one text size; with textSize 48px the start color
        // is at y=0 and the end color at 48px, and CLAMP keeps the end color for anything drawn
        // below that.
        val shader = LinearGradient(
            0f, 0f, 0f, textView.textSize,
            startColor, endColor, Shader.TileMode.CLAMP
        )


        // ShaderSpan is open, so an anonymous subclass is created here; the span keeps this one
        // shader instance.
        spannableString.setSpan(
            object : ShaderSpan(shader) {},
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }


    /**
     * The text must contain "[" and "]"; the span from "[" through "]" is drawn as the icon, and
     * without them indexOf gives -1 and setSpan throws.
     */
    fun setTextViewWithIcon(textView: TextView, text: String, iconDrawableResId: Int, numberColor: Int) {

        val spannableStringBuilder = SpannableStringBuilder(text)

        // Lấy drawable của icon
        val icon = ContextCompat.getDrawable(textView.context, iconDrawableResId)
        // If the drawable cannot be loaded, the TextView is left unchanged.
        if (icon != null) {
            // ImageSpan measures and draws from these bounds, so the icon takes its intrinsic
            // size.
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

            // Tạo ImageSpan cho icon
            val imageSpan = ImageSpan(icon)

            // Bao bọc icon riêng biệt
            spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.indexOf("["), spannableStringBuilder.indexOf("]") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Tìm và thay đổi màu số trong chuỗi
            val matchResult = Regex("\\d+").find(text)
            // Only the first run of digits is colored: in "Get [x] 25 spins" that is "25".
            matchResult?.let {
                val startIndex = it.range.first
                val endIndex = it.range.last + 1
                spannableStringBuilder.setSpan(ForegroundColorSpan(numberColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Gán vào TextView
            textView.text = spannableStringBuilder
        }
    }


    /**
     * Sets the text and shows the icon at the start of the TextView, for text that has no "[...]"
     * place for it.
     */
    fun setTextAndIcon(textView: TextView, text: String, iconDrawableResId: Int) {
        // The icon goes on the start side, left in left-to-right layouts, at its intrinsic size.
        textView.text = text
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawableResId, 0, 0, 0)
    }

    /**
     * Implementing UpdateAppearance marks the span as changing only how text looks, not its size,
     * so text is redrawn rather than re-measured.
     */
    open class ShaderSpan(private val shader: Shader) : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            tp.shader = shader
        }
    }
}

package com.bratavel.extension

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

object Extension {

    fun applyTextGradient(textView: TextView) {
        val paint: TextPaint = textView.paint
        val gradient = textGradient(textView)
        paint.shader = gradient
    }
     /**
      * Matches the first "h:m" pattern anywhere in the string, with one or two digits per part.
      * Values are not range-checked, so "99:99" gives (99, 99). Returns null when nothing matches,
      * and for a null string (the remote values are read as String?).
      */
     fun extractHourAndMinute(timeString: String?): Pair<Int, Int>? {
        val regex = "(\\d{1,2}):(\\d{1,2})".toRegex()
        val matchResult = timeString?.let { regex.find(it) }

        return matchResult?.let {
            val hour = it.groupValues[1].toInt()
            val minute = it.groupValues[2].toInt()
            Pair(hour, minute)
        }
    }


    fun textGradient(textView: TextView): Shader {
        val p = textView.paint
        val textWidth = p.measureText(textView.text.toString())


        // With no positions given, the colors sit at 0, 0.5 and 1 of the text width. The gradient
        // goes from pink to purple over the first half and stays purple after that.
        val linarGradient = LinearGradient(
            0f, 0f, textWidth, 0f,
            intArrayOf(
                Color.parseColor("#EC3D94"),
                Color.parseColor("#B432D3"),
                Color.parseColor("#B432D3")
            ), null, Shader.TileMode.CLAMP
        )

        val matrix = Matrix()
        matrix.setRotate(315f) // Thay đổi góc này để điều chỉnh hướng gradient

        linarGradient.setLocalMatrix(matrix)
        return linarGradient
    }



    fun setGradientText(textView: TextView, text: String, startColor: Int, endColor: Int) {
        val spannableString = SpannableString(text)

        val textWidth = textView.textSize
        // The gradient runs vertically over one text-size height. It is set on the view's paint,
        // so it affects all the text of this view.
        val gradient = LinearGradient(
            0f, 0f, 0f, textWidth, startColor, endColor, Shader.TileMode.CLAMP
        )
        textView.paint.shader = gradient

        // Thay đổi màu của văn bản thành màu đen
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Áp dụng kích thước văn bản mới (ví dụ: 1.5f để tăng 1.5 lần kích thước hiện tại)
        spannableString.setSpan(
            RelativeSizeSpan(1.0f),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }
}

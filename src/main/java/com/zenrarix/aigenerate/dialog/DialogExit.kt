/*
 * Shows an exit confirmation dialog that can't be cancelled. Its OK button is drawn with a
 * two-colour text gradient, and pressing it dismisses the dialog and invokes the callback with
 * true.
 */
package com.zenrarix.aigenerate.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R

class DialogExit(mContext: Context, calback: ((Boolean) -> Unit)) : BaseDialog(mContext){
    lateinit var btnOk:TextView
    lateinit var btnCancel:TextView

    init {
        setContentView(R.layout.dialog_question_exit)
        // Must run before applyGradientToText and the listeners, because it assigns the lateinit
        // buttons.
        initView()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        applyGradientToText(btnOk, Color.parseColor("#4B5DFB"), Color.parseColor("#33D8F4"))
        btnOk.setOnClickListener {
            dismiss()
            calback.invoke(true)
        }
        // Cancel only dismisses the dialog; the callback is never invoked with false.
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun applyGradientToText(textView: TextView, vararg colors: Int) {
        val text = textView.text.toString()
        // The gradient runs from the top-left corner to the measured text width by the text size,
        // and CLAMP extends the edge colours beyond that.
        val width = textView.paint.measureText(text)
        val gradient = LinearGradient(
            0f, 0f, width, textView.textSize,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = gradient
    }
    private fun initView(){
        btnOk = findViewById(R.id.btn_ok)
        btnCancel = findViewById(R.id.btn_cancel)
    }
}

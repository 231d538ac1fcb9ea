/*
 * Shows a permission prompt that can't be cancelled and has two buttons. Each button dismisses the
 * dialog and then calls onAcess or onCancel on the given OnDialogPermission, so the dialog is
 * already closed when the caller reacts.
 */
package com.zenrarix.aigenerate.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R

class DialogPermission(mContext: Context, onDialogPermission:OnDialogPermission) : BaseDialog(mContext){
    lateinit var btnAcess:TextView
    lateinit var btnCancel:TextView

    init {
        setContentView(R.layout.dialog_permission_question)
        // Assigns the lateinit buttons, so it has to come before the gradient and listener setup.
        initView()
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps are ignored, so the user can leave only through one of the
        // two buttons.
        setCancelable(false)
        applyGradientToText(btnAcess, Color.parseColor("#4B5DFB"), Color.parseColor("#33D8F4"))
        btnAcess.setOnClickListener {
            dismiss()
            onDialogPermission.onAcess()
        }
        btnCancel.setOnClickListener {
            dismiss()
            onDialogPermission.onCancel()
        }
    }

    private fun applyGradientToText(textView: TextView, vararg colors: Int) {
        val text = textView.text.toString()
        // The width is measured from the text as it is at this moment, so the gradient fits the
        // label that the layout sets.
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
        btnCancel = findViewById(R.id.btn_cancel_permission)
        btnAcess = findViewById(R.id.btn_access_permission)
    }
}

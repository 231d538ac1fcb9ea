package com.branovex.backgrounderaser.view

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog with one button (positive) or two (positive and cancel). Built through
 * Builder; any button closes the dialog, the positive one after running its action.
 */
class DynamicDialog private constructor(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        private var dialogMsg: String = ""
        private var numberOfButton: Int = 1
        @StringRes
        private var positiveText: Int = android.R.string.ok
        private var positiveAction: () -> Unit = {}

        fun setDialogMsg(msg: String): Builder {
            dialogMsg = msg
            return this
        }

        /**
         * 1 shows only the positive button; 2 or more adds a cancel button.
         */
        fun setNumberOfButton(number: Int): Builder {
            numberOfButton = number
            return this
        }

        fun setPositiveButton(@StringRes text: Int, action: () -> Unit): Builder {
            positiveText = text
            positiveAction = action
            return this
        }

        fun create(): DynamicDialog {
            val dialog = DynamicDialog(context)
            dialog.setMessage(dialogMsg)
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE, context.getString(positiveText)
            ) { _, _ -> positiveAction() }
            if (numberOfButton > 1) {
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)
                ) { d, _ -> d.dismiss() }
            }
            return dialog
        }
    }
}

/*
 * Applies the app locale before inflating its fixed layout so the layout's strings follow that
 * locale. Shows it in a wrap-content window that closes on back or on an outside touch.
 */
package com.zenrarix.aigenerate.dialog

import android.content.Context
import android.view.WindowManager
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.Utility

class SaveDialog(mContext: Context) : BaseDialog(mContext) {
    init {
        Utility.setLocale(context)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_save_aigenerate)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }
}

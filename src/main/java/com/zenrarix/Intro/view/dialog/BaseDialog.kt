package com.zenrarix.Intro.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Base of the app's plain dialogs: no title bar and a transparent window, so each dialog's own
 * layout draws its shape. Subclasses set the content view in their init block.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    init {
        // Must run before any setContentView, which the subclass init blocks call after this one.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Hides the status and navigation bars while the dialog shows; a swipe brings them back only
     * briefly. Needs the window, so call it from onStart or later.
     */
    fun setFullscreen() {
        val window = window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}

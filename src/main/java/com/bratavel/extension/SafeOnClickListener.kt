/*
 * Wraps a click handler so that it runs only once at least safeTime ms of elapsed realtime have
 * passed since the last accepted click.
 */
package com.bratavel.extension

import android.os.SystemClock
import android.view.View

class SafeOnClickListener(
    private val safeTime: Long,
    private val onSafeClickListener: (View) -> Unit
) : View.OnClickListener {

    companion object {
        fun newInstance(safeTime: Long, onSafeClickListener: (View) -> Unit) = SafeOnClickListener(
            safeTime, onSafeClickListener
        )

        /**
         * This lives in the companion, so every instance shares one timestamp, and an accepted
         * click on any view blocks all the others for that window.
         */
        private var lastTimeClicked: Long = 0
    }

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < safeTime) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClickListener(v)
    }

}

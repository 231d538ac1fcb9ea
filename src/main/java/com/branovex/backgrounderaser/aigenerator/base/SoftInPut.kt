package com.branovex.backgrounderaser.aigenerator.base

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Keeps the screen's content above the soft keyboard on full-screen windows, where the window is
 * not resized for the keyboard: while resumed, the content's root view is given the height of
 * the visible part of the window whenever that height changes. The owner calls onResume, onPause
 * and onDestroy from its own lifecycle.
 */
class SoftInPut(activity: Activity) {
    private var contentContainer: ViewGroup? = activity.getContentRootView() as? ViewGroup
    private var rootView: View? = contentContainer?.getChildAt(0)
    private var viewTreeObserver: ViewTreeObserver? = null
    private val contentAreaOfWindowBounds = Rect()
    private var usableHeightPrevious = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { possiblyResizeChildOfContent() }

    fun onResume() {
        val observer = viewTreeObserver
        if (observer == null || !observer.isAlive) {
            viewTreeObserver = rootView?.viewTreeObserver
        }
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    fun onPause() {
        val observer = viewTreeObserver
        if (observer != null && observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
        }
    }

    fun onDestroy() {
        rootView = null
        contentContainer = null
        viewTreeObserver = null
    }

    private fun possiblyResizeChildOfContent() {
        val container = contentContainer ?: return
        val root = rootView ?: return
        container.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds)
        val usableHeightNow = contentAreaOfWindowBounds.height()
        if (usableHeightNow != usableHeightPrevious) {
            root.layoutParams?.let {
                it.height = usableHeightNow
                root.layoutParams = it
            }
            usableHeightPrevious = usableHeightNow
        }
    }
}

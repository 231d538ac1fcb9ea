/*
 * Activity helpers for finding the content root view and queuing actions on the main thread.
 */
@file:JvmName("SoftInPutKt")

package com.branovex.backgrounderaser.aigenerator.base

import android.app.Activity
import android.view.View

/**
 * Returns root view of activity
 */
fun Activity.getContentRootView(): View? {
    return window?.decorView?.findViewById<View>(android.R.id.content)
        ?: findViewById(android.R.id.content)
}

/**
 * Always posts, so the action runs later even when called from the main thread.
 */
fun runOnMainThread(action: () -> Unit) {
    ContextHandler.handler.post {
        action()
    }
}

package com.branovex.backgrounderaser.aigenerator.base

import android.os.Handler
import android.os.Looper

/**
 * Handler on the main looper, used to run actions on the main thread.
 */
internal object ContextHandler {
    /**
     * Created once, when the object is first accessed. It is always bound to the main looper,
     * whatever thread first touches it.
     */
    val handler = Handler(Looper.getMainLooper())
}

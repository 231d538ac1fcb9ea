/*
 * Redoes the last change on the activity's dv, on whatever thread runs it.
 */
package com.zenrarix.remove_object

class RedoChangeRunnable(var activity: EraserObjectActivity) : Runnable {
    override fun run() {
        activity.dv.redoChange()
    }
}

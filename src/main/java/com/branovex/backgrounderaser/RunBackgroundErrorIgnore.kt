/*
 * A shared no-op error handler that discards every Throwable it receives.
 */
package com.branovex.backgrounderaser

internal object RunBackgroundErrorIgnore : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {}
}

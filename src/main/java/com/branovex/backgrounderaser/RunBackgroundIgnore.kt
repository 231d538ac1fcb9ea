/*
 * A shared no-op handler that accepts any value, null included, and discards it.
 */
package com.branovex.backgrounderaser

internal object RunBackgroundIgnore : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {}
}

/*
 * Accepts any Throwable and does nothing, so the error is discarded.
 */
package com.zenrarix.aigenerate.activity

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
    }
}

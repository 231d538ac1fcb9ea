/*
 * Takes a Throwable and returns without acting on it, swallowing it.
 */
package com.zenrarix.aigenerate.activity

import io.reactivex.rxjava3.functions.Consumer

internal object InitRxErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
    }
}

/*
 * An Rx error consumer whose accept body is empty, so errors are discarded.
 */
package com.zenrarix.Intro.view.main

import io.reactivex.rxjava3.functions.Consumer

internal object InitRxErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}

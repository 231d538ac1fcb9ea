package com.zenrarix.Intro.view.main

import io.reactivex.rxjava3.functions.Consumer

/**
 * Swallows initialisation errors so they never reach RxJava's global error handler.
 */
internal object InitRxErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) = Unit
}

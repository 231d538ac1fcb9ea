package com.zenrarix.Intro.view

import io.reactivex.rxjava3.functions.Consumer

// Errors from the stream are ignored.
internal object InitRxConsumer : Consumer<Throwable> {
    /**
     * When passed as onError, errors are dropped instead of reaching RxJavaPlugins.
     */
    override fun accept(error: Throwable) {}

}

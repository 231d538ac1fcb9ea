package com.bratavel.ui.fragment

import io.reactivex.rxjava3.functions.Consumer

/**
 * Passed as onError, this keeps stream errors from reaching RxJava's global handler.
 */
object HomeFragmentHandlerRxConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors from the stream are ignored.
    }
}

/*
 * Adapts a Kotlin success lambda to an RxJava Consumer, passing each non-null item straight to it.
 */
package com.branovex.backgrounderaser

import io.reactivex.rxjava3.functions.Consumer

internal class RunBackgroundSuccessConsumer<T : Any>(
    private val onSuccess: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        onSuccess(t)
    }
}

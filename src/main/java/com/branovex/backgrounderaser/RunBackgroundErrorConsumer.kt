/*
 * Adapts a Kotlin error lambda to an RxJava Consumer, forwarding each Throwable unchanged.
 */
package com.branovex.backgrounderaser

import io.reactivex.rxjava3.functions.Consumer

internal class RunBackgroundErrorConsumer<T>(
    private val onError: (Throwable) -> Unit
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError(t)
    }
}

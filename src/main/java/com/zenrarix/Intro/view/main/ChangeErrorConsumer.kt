/*
 * An RxJava error consumer that ignores every Throwable it receives.
 */
package com.zenrarix.Intro.view.main

import io.reactivex.rxjava3.functions.Consumer

internal object ChangeErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}

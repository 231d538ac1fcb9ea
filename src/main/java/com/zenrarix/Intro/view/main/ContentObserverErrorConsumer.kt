/*
 * An Rx error consumer with an empty body, so every Throwable passed in is dropped.
 */
package com.zenrarix.Intro.view.main

import io.reactivex.rxjava3.functions.Consumer

internal object ContentObserverErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}

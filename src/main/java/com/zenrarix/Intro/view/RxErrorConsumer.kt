/*
 * Private singleton for use as an RxJava Throwable consumer, visible only inside this file.
 */
package com.zenrarix.Intro.view

import io.reactivex.rxjava3.functions.Consumer

private object RxErrorConsumer : Consumer<Throwable> {
    // Errors are ignored.
    override fun accept(it: Throwable) {

    }
}

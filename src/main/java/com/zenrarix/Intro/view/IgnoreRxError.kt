/*
 * An RxJava error consumer that drops every Throwable silently.
 */
package com.zenrarix.Intro.view

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreRxError : Consumer<Throwable> {
    override fun accept(t: Throwable) = Unit
}

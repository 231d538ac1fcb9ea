package com.zenrarix.Intro.view.main

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function.
internal class LifecycleObserverAdapter constructor(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Other must be an Observer and a FunctionAdapter, so removeObserver with a new adapter around
     * the same function finds the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate)
    }

    /**
     * Matches equals, so equal adapters land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

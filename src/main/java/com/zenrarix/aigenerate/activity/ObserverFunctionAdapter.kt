/*
 * Turns a one-argument function into a LiveData Observer that passes each new value straight to
 * that function.
 */
package com.zenrarix.aigenerate.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override final fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when both
        // wrap an equal function. A plain Observer never matches.
        return other is Observer<*> && other is FunctionAdapter &&  getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

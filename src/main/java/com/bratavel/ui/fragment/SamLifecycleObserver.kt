/*
 * Wraps a plain function as a lifecycle Observer and forwards each changed value to it.
 */
package com.bratavel.ui.fragment

import androidx.lifecycle.Observer

class SamLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

/*
 * A Boolean callback that discards its argument and does nothing.
 */
package com.zenrarix.Intro.view

internal object IgnoreBooleanResult : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}

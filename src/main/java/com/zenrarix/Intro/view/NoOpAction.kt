/*
 * An empty () -> Unit for callers that need no action.
 */
package com.zenrarix.Intro.view

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A shared function object whose invoke does nothing and returns Unit.
 */
package com.zenrarix.Intro.view.main

internal object ReloadAdsNoOpAction : () -> Unit {
    override fun invoke() = Unit
}

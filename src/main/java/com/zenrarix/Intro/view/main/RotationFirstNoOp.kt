/*
 * Zero-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.zenrarix.Intro.view.main

internal object RotationFirstNoOp : () -> Unit {
    override fun invoke() {
    }
}

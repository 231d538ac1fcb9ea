/*
 * Callback placeholder that takes no arguments and does nothing when invoked.
 */
package com.zenrarix.Intro.view.main

internal object RotationDialogReloadNoOp : () -> Unit {
    override fun invoke() {
    }
}

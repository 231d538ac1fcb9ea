/*
 * Singleton callback that ignores its string argument and does nothing.
 */
package com.bratavel.spinwheel.ui.dialog

object ItemSelectedStringNoOp15 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}

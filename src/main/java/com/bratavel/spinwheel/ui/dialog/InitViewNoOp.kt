/*
 * Shared singleton callback that takes no arguments and does nothing when invoked.
 */
package com.bratavel.spinwheel.ui.dialog

object InitViewNoOp : Function0<Unit> {
    override fun invoke() = Unit
}

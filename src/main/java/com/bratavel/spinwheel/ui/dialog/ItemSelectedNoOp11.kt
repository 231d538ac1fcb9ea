/*
 * Singleton callback taking no arguments whose invocation does nothing at all.
 */
package com.bratavel.spinwheel.ui.dialog

object ItemSelectedNoOp11 : Function0<Unit> {
    override fun invoke() = Unit
}

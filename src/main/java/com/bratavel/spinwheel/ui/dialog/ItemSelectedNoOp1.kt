/*
 * Singleton callback taking no arguments whose invocation does nothing at all.
 */
package com.bratavel.spinwheel.ui.dialog

object ItemSelectedNoOp1 : Function0<Unit> {
    override fun invoke() = Unit
}

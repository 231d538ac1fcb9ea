/*
 * A no-argument callback that does nothing when invoked.
 */
package com.bratavel.ui.fragment

object Mapping4EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

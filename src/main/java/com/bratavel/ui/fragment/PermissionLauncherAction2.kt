/*
 * A callback that sends the home fragment into its spin wheel flow.
 */
package com.bratavel.ui.fragment

class PermissionLauncherAction2(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.showSpinWheelAndHandlerIt()
    }
}

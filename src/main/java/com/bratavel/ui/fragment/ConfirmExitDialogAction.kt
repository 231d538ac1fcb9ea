/*
 * Closes the host activity and also removes its task from recents.
 */
package com.bratavel.ui.fragment

class ConfirmExitDialogAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.mActivity.finishAndRemoveTask()
    }
}

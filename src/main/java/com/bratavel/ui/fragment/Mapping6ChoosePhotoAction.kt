/*
 * Opens the photo chooser through the home fragment, passing false.
 */
package com.bratavel.ui.fragment

class Mapping6ChoosePhotoAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.replaceChoosePhotoFragment(false)
    }
}

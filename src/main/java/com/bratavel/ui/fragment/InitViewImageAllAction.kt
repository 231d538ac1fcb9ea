package com.bratavel.ui.fragment

import com.zenrarix.Intro.util.logD

/**
 * A no-argument callback that logs and then asks the home fragment to load all images.
 */
class InitViewImageAllAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.logD("LC: ===> getImage ALL handler permission ")
        homeFragment.getImageAll()
    }
}

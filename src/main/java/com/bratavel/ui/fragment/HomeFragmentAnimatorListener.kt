/*
 * Loops the home animations: whenever one ends, the fragment's shared index moves to the next
 * entry in animationList and updateJsonHome plays it.
 */
package com.bratavel.ui.fragment

import android.animation.Animator

class HomeFragmentAnimatorListener(private val homeFragment: HomeFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        homeFragment.indexAnimation++
        if (homeFragment.indexAnimation >= homeFragment.animationList.size) {
            homeFragment.indexAnimation = 0
        }
        homeFragment.updateJsonHome()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}

/*
 * Loads the animation at the current index into the home view, attaches the fragment's shared
 * listener and starts playback.
 */
package com.bratavel.ui.fragment

internal fun HomeFragment.updateJsonHomeAnimation() {
    binding.animationView.apply {
        animationList[indexAnimation].let { it1 ->
            setAnimation(it1)
            addAnimatorListener(this@updateJsonHomeAnimation.animatorListener)
            playAnimation()
        }
    }
}

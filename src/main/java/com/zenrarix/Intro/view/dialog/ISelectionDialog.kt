/*
 * Callbacks a selection dialog uses to hand its host the chosen animation, purchase requests,
 * photo picking, dismissal and back presses.
 */
package com.zenrarix.Intro.view.dialog

import com.zenrarix.Intro.model.VersionVideoAnim

interface ISelectionDialog {
    fun onNextActionAnimation(
        versionSelectedAnim: VersionVideoAnim,
        isSample: Boolean,
        isPurchase: Boolean,
    )

    fun showPurchase(versionSelectedAnim: VersionVideoAnim)

    fun onDismiss()

    fun onNextActionEnhance()

    fun selectPhoto()

    fun onBackPress()
}

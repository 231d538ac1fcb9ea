/*
 * Error-path counterpart of the next action. The ApAdError is ignored, and while the shared flag
 * is still set the spin wheel opens after a one-second delay on the main thread, so the flow
 * continues even on an error.
 */
package com.bratavel.ui.fragment

import android.os.Handler
import android.os.Looper
import com.ads.control.ads.wrapper.ApAdError
import com.zenrarix.Intro.util.logD
import kotlin.jvm.internal.Ref

class Mapping3NextActionOnError(
    private val isNextActionEnable: Ref.BooleanRef,
    private val homeFragment: HomeFragment
) : (ApAdError) -> Unit {
    override fun invoke(adError: ApAdError) {
        if (isNextActionEnable.element) {
            homeFragment.logD("LC: ===> show ads inter: onNextAction")
            // Once cleared here, the flag also blocks every other callback that holds the same
            // Ref.
            isNextActionEnable.element = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                homeFragment.showSpinWheelAndHandlerIt()
            }, 1000)
        }
    }
}

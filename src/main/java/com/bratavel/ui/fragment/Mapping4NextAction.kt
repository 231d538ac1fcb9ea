/*
 * Moves on to the spin wheel only once per shared flag. The first call clears the flag and opens
 * the spin wheel one second later on the main thread.
 */
package com.bratavel.ui.fragment

import android.os.Handler
import android.os.Looper
import com.zenrarix.Intro.util.logD
import kotlin.jvm.internal.Ref

class Mapping4NextAction(
    private val isNextActionEnable: Ref.BooleanRef,
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        if (isNextActionEnable.element) {
            homeFragment.logD("LC: ===> show ads inter: onNextAction")
            // The flag is cleared before posting, so repeat calls through any holder of this Ref
            // do nothing.
            isNextActionEnable.element = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                homeFragment.showSpinWheelAndHandlerIt()
            }, 1000)
        }
    }
}

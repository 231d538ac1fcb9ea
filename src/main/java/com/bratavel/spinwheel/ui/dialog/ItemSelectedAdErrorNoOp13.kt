/*
 * Singleton ad-error callback that ignores its error argument, which may be null.
 */
package com.bratavel.spinwheel.ui.dialog

import com.ads.control.ads.wrapper.ApAdError

object ItemSelectedAdErrorNoOp13 : Function1<ApAdError?, Unit> {
    override fun invoke(e: ApAdError?) = Unit
}

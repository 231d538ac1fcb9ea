package com.zenrarix.Intro.view

import com.zenrarix.Intro.apiparam.VersionEnhance

// No-op callback for the selected enhance version.
internal object InitDialogLimitTimeLambda3 : Function1<VersionEnhance, Unit> {
    /**
     * Holds no state, so one instance serves every caller.
     */
    override fun invoke(enhance: VersionEnhance) {}

}

package com.zenrarix.Intro.view

// No-op callback for the limit-time dialog.
internal object InitDialogLimitTimeLambda1 : Function1<Boolean, Unit> {
    /**
     * Stateless singleton, so every caller shares this one instance.
     */
    override fun invoke(value: Boolean) {}
}

/*
 * A VersionEnhance callback that ignores the value it receives.
 */
package com.zenrarix.Intro.view

import com.zenrarix.Intro.apiparam.VersionEnhance

internal object IgnoreVersionEnhance : (VersionEnhance) -> Unit {
    override fun invoke(value: VersionEnhance) = Unit
}

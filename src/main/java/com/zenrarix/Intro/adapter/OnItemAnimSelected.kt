/*
 * Callback that reports a chosen VersionVideoAnim together with its list position.
 */
package com.zenrarix.Intro.adapter

import com.zenrarix.Intro.model.VersionVideoAnim

interface OnItemAnimSelected {
    fun onItemAnimSelected(version: VersionVideoAnim, position: Int)
}

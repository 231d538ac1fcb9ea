/*
 * Read-only record pairing a name and VersionVideoAnim with an Int video reference.
 */
package com.zenrarix.Intro.model

class ItemAnimationVideo (val versionName: String, val versionAnim: VersionVideoAnim, val pathVideoAnim: Int)

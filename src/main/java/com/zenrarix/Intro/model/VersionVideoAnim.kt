package com.zenrarix.Intro.model

/**
 * Pairs each video animation type with its string key. SWIPE_UP's key is "slide_up".
 */
enum class VersionVideoAnim(val value: String) {
    ZOOM_IN_OUT(value = "zoom_in_out"),
    FADE("fade"),
    SWIPE_UP("slide_up"),
    PULL_OUT("pull_out"),
    SLIDE("slide")
}

package com.zenrarix.Intro.view.fragment

/**
 * Because C is a subtype of R, the receiver can be returned unchanged. The default is computed
 * only for null or empty input: "" gives the default, "a" gives "a".
 */
inline fun <C, R> C?.ifNullOrEmpty(defaultValue: () -> R): R where C : CharSequence?, C : R =
    if (this.isNullOrEmpty()) defaultValue() else this

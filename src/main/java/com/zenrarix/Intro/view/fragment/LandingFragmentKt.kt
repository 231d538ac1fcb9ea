package com.zenrarix.Intro.view.fragment

/**
 * The default has the receiver's own type, so the receiver can be returned unchanged. The default
 * is computed only for null or empty input: "" gives the default, "a" gives "a".
 */
inline fun <C : CharSequence?> C.ifNullOrEmpty(defaultValue: () -> C): C =
    if (this.isNullOrEmpty()) defaultValue() else this

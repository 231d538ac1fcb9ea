/*
 * Provides extension helpers that set a view's visibility. The @JvmName on each plain function
 * keeps its JVM signature apart from the same-named extension.
 */
@file:JvmName("PopupTypePhotoKt")

package com.zenrarix.aigenerate.popup

import android.view.View

fun View.beInvisible() {
	this.visibility = View.INVISIBLE
}

fun View.beVisible() {
	this.visibility = View.VISIBLE
}

fun View.beGone() {
	this.visibility = View.GONE
}

/**
 * False gives GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.beVisibleIf(check: Boolean) = if (check) beVisible() else beGone()

fun View.inVisible() {
	this.visibility = View.INVISIBLE
}

// Callers also pass the view as an argument.
@JvmName("beGoneView") fun beGone(view: View) = view.beGone()

@JvmName("beVisibleView") fun beVisible(view: View) = view.beVisible()

@JvmName("beInvisibleView") fun beInvisible(view: View) = view.beInvisible()

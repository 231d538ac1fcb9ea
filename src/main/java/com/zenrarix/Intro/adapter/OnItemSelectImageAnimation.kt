/*
 * Callback that reports only the position of a selected item.
 */
package com.zenrarix.Intro.adapter

interface OnItemSelectImageAnimation {
    fun onItemSelected(position: Int)
}

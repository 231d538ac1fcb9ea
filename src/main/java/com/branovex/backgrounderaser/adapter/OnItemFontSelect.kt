/*
 * Callback that reports a chosen font's list position and its type.
 */
package com.branovex.backgrounderaser.adapter

interface OnItemFontSelect {
    fun onItemFontSelected(position: Int, type: Int)
}

/*
 * Callback that reports the list position of a tapped sticker.
 */
package com.branovex.backgrounderaser.adapter

interface OnItemStickerClick {
    fun onStickerSelect(position: Int)
}

/*
 * Receives the style item and position of a tapped choose-style row.
 */
package com.bratavel.adapter

import com.zenrarix.Intro.model.ItemVersionEnhance

interface OnItemChooseStyleSelected {
    fun onItemSelected( item: ItemVersionEnhance, position: Int)
}

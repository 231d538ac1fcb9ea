/*
 * Callback that reports the picked HairColorService entry and its position.
 */
package com.zenrarix.Intro.adapter

interface OnItemColorHairSelected {
    fun onItemSelected(position: Int, item: HairColorService)
}

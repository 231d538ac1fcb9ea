package com.branovex.backgrounderaser.adapter

interface OnItemColorSelect {
    /**
     * color is the ARGB value of the tapped swatch; 0 is the "no colour" swatch.
     */
    fun onItemColorSelected(position: Int, color: Int)
}

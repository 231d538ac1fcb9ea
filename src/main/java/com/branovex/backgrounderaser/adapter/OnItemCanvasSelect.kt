/*
 * Callbacks for a listed CanvasInfo by position, or custom wr/hr.
 */
package com.branovex.backgrounderaser.adapter

interface OnItemCanvasSelect {
    fun onItemCanvasSelected(position:Int,canvasInfo: CanvasAdapter.CanvasInfo)
    fun onCustomCanvas(wr:Float,hr:Float)
}

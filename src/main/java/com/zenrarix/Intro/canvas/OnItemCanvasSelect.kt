/*
 * Callback for canvas taps, either a preset entry or a custom ratio.
 */
package com.zenrarix.Intro.canvas

interface OnItemCanvasSelect{
    fun onItemCanvasSelected(position: Int, canvasInfo: CanvasAdapter.CanvasInfo)
    fun onCustomCanvas(wr: Float, hr: Float)
}

/*
 * Horizontal RecyclerView of canvas choices; init must be called to attach a CanvasAdapter for the
 * given listener, with the first entry already selected.
 */
package com.zenrarix.Intro.canvas

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CanvasView(context: Context, atrr: AttributeSet) : RecyclerView(context, atrr) {
    private var canvasAdapter: CanvasAdapter? = null
    init {
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun init(itemCanvasSelect: OnItemCanvasSelect) {
        canvasAdapter= CanvasAdapter(itemCanvasSelect)
        canvasAdapter?.select(0)

        adapter=canvasAdapter
    }
}

/*
 * Shows the drawables listed in the R.array.sticker resource as tappable images and reports the
 * tapped position to OnItemStickerClick. The TypedArray is read once in init and then reused for
 * the item count and for each bind.
 */
package com.branovex.backgrounderaser.adapter

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.branovex.backgrounderaser.R

class StickerAdatper(private val listener: OnItemStickerClick, private val context: Context) : RecyclerView.Adapter<StickerAdatper.ViewHolder>() {

    private var listSticker: TypedArray? = null

    init {
        listSticker = context.resources.obtainTypedArray(R.array.sticker)
    }


    override fun getItemCount(): Int {
        return listSticker!!.length()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (listSticker != null) {
            // getResourceId returns 0 for an entry that is not a resource, and
            // setBackgroundResource treats 0 as no background.
            holder.ivSticker.setBackgroundResource(listSticker!!.getResourceId(position, 0))
        }

        holder.ivSticker.setOnClickListener {
            // Reports the bound position, not the resource id.
            listener.onStickerSelect(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val ivSticker: ImageView = view.findViewById(R.id.ivSticker)
    }
}

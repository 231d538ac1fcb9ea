/*
 * RecyclerView adapter that lists images as numbered thumbnails and highlights one chosen entry.
 * Items are appended one at a time. Changing an entry replaces its path and bitmap and makes it
 * the chosen one. Taps are reported to the listener by position, and choosedItem, which starts at
 * -1 for none, decides which row gets the highlighted background on each bind.
 */
package com.zenrarix.Intro.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.Intro.model.ItemSelectImageAnim
import com.branovex.backgrounderaser.R

class AdapterSelectImageAnim(val listener: OnItemSelectImageAnimation)
    : RecyclerView.Adapter<AdapterSelectImageAnim.ViewHolder>() {


    var listItemSelectAnim : ArrayList<ItemSelectImageAnim> = arrayListOf()
    var choosedItem = -1

    fun addItemToList(item: ItemSelectImageAnim) {
        listItemSelectAnim.add(item)
        // A full refresh rather than an insert notice, so every row rebinds.
        notifyDataSetChanged()
    }

    /**
     * Position must be a valid index or the list access throws; the full rebind moves the
     * highlight off the previously chosen row.
     */
    fun changeDataPos(position: Int,newPath: String,bitmap: Bitmap) {
        listItemSelectAnim[position].pathImage = newPath
        listItemSelectAnim[position].imgBitmap = bitmap
        choosedItem = position
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return listItemSelectAnim.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageSelectAnim.setImageBitmap(listItemSelectAnim[position].imgBitmap)
        // Displayed numbers are one-based: position 0 shows 1.
        holder.idImage.text = (position+1).toString()
        holder.imageSelectAnim.setOnClickListener{
            // The click captures the bind-time position; every list change here rebinds all rows,
            // so the captured value is refreshed.
            listener.onItemSelected(position)
        }
        if(choosedItem == position){
            holder.llImg.background =  ContextCompat.getDrawable(holder.imageSelectAnim.context,R.drawable.background_img_clicked)
        } else {
            // Unchosen rows are reset to transparent so a recycled view does not keep an earlier
            // highlight.
            holder.llImg.setBackgroundColor(Color.TRANSPARENT)
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_image_anim, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageSelectAnim: ImageView = view.findViewById(R.id.img_select_anim)
        val idImage: TextView = view.findViewById(R.id.tv_number)
        val llImg: View = view.findViewById(R.id.ll_img)
    }
}

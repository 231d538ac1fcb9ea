/*
 * Adapter for animation previews built by ListItemVideoAnim.createListItemVideoAnim, each showing
 * a Glide-loaded preview and a version name inside a card. One selected position is tracked. It
 * starts at 0, so the first item is highlighted before any tap, and -1 means none. A tap moves the
 * highlight and then tells the listener the item's versionAnim and position. reSetData rebuilds
 * the list from the same factory without touching the selection.
 */
package com.zenrarix.Intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.Intro.model.ItemAnimationVideo
import com.zenrarix.Intro.model.ListItemVideoAnim
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R

class AnimationVideoAdapter(val context: Context, val listener: OnItemAnimSelected) : RecyclerView.Adapter<AnimationVideoAdapter.ViewHolder>() {

    private var currentPosition = 0
    val listItemAnim: ArrayList<ItemAnimationVideo> = ListItemVideoAnim.createListItemVideoAnim(context)

    fun clearSelectAnim() {
        // Skips the full refresh when nothing is selected already.
        if (-1 != currentPosition) {
            currentPosition = -1
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return listItemAnim.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(listItemAnim[position].pathVideoAnim).into(holder.gifPreview)
        holder.nameVersion.text = listItemAnim[position].versionName
        holder.itemView.setOnClickListener {
            setCurrentPosition(position)
            // The highlight is updated before the listener runs, so the listener sees the new
            // selection already applied.
            listener.onItemAnimSelected(listItemAnim[position].versionAnim,position)
        }
        if (currentPosition == position) {
            holder.cardView.background = ContextCompat.getDrawable(context, R.drawable.background_img_clicked)
        } else {
            // Clearing the background removes a highlight left on a recycled card.
            holder.cardView.background = null
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_animation, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gifPreview: ImageView = view.findViewById(R.id.gifPreview)
        var nameVersion: TextView = view.findViewById(R.id.tv_name_anim_version)
        var frameImage : LinearLayout = view.findViewById(R.id.fr_img_item_anim)
        var cardView : CardView = view.findViewById(R.id.fr_img_item_anim_)

    }

    fun reSetData() {
        listItemAnim.clear()
        // The list object itself is kept and refilled, because listItemAnim is a val.
        listItemAnim.addAll(ListItemVideoAnim.createListItemVideoAnim(context))

        notifyDataSetChanged()
    }

    fun setCurrentPosition(position: Int) {
        // Both the old and the new row are notified; rebinding happens later, so both read the
        // updated currentPosition and only the new row is highlighted.
        notifyItemChanged(currentPosition)
        this.currentPosition = position
        notifyItemChanged(position)
    }

}

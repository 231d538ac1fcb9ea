/*
 * Binds a list of Image items into selectable photo cells, loads each one with Glide, and reports
 * clicks through ImageClickListener. setData replaces the list contents and trims large inputs.
 * onBindViewHolder loads the picture and draws the highlight, and a click moves selectedPosition
 * before redrawing the old and new rows. setSelectedPosition and clearSelectedImage change the
 * highlight from outside. A listener must be set through setListener before the first click,
 * because listener is lateinit.
 */
package com.branovex.backgrounderaser.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.model.Image

class ChoosePhotoAnimAdapter(val context: Context, var imageArrayList: ArrayList<Image>) : RecyclerView.Adapter<ChoosePhotoAnimAdapter.ViewHolder>() {

    private lateinit var listener: ImageClickListener
    /**
     * -1 means no cell is highlighted; any other value is an adapter position that each holder is
     * compared against when it binds.
     */
    private var selectedPosition:Int = -1

    fun clearSelectedImage(){
        // Skips the full redraw when nothing is highlighted.
        if(-1!=selectedPosition){
            selectedPosition = -1
            notifyDataSetChanged()
        }
    }


    override fun getItemCount(): Int {
        return imageArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindView(imageArrayList.get(position))

        // Samples are loaded without a size override or thumbnail. This request targets the same
        // ImageView as the one started in bindView, so Glide replaces the earlier load with this
        // one.
        if (imageArrayList[position].isSample) {
            Glide.with(context)
                    .load(imageArrayList.get(position).path)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.imageView)
        } else {
            val path = imageArrayList.get(position).path
            // An empty path marks the take-picture cell, which shows an icon instead of a photo.
            if (path == "") {
                Glide.with(context)
                        .load(R.drawable.ic_take_picture)
                        .into(holder.imageView)
            } else {
                //will cache content of image
                Glide.with(context)
                        .load(path)
                        .placeholder(R.drawable.placeholder)
                        .thumbnail(0.2f)
                        .override(220, 220)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView)
            }
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, because items may
            // have moved since binding. A value of -1 or a stale index past the end exits without
            // doing anything.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition !in 0 until imageArrayList.size) {
                return@setOnClickListener
            }
            listener.onItemClicked(imageArrayList.get(adapterPosition))
            // Redraws the previously highlighted row so that only the newly clicked row keeps the
            // background.
            if(selectedPosition>=0){
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = adapterPosition
            notifyItemChanged(adapterPosition)
        }

        if(selectedPosition == holder.adapterPosition){
            holder.llView.background = ContextCompat.getDrawable(holder.llView.context,R.drawable.background_img_clicked)
        }else{
            holder.llView.setBackgroundColor(Color.TRANSPARENT)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo_new, parent, false)
        return ViewHolder(view)
    }

    fun setData(inputData: ArrayList<Image>) {
        imageArrayList.clear()
        // Lists shorter than MAX_ITEM are kept whole; otherwise the count is rounded down to a
        // multiple of three. For example, 25 items become 24 and 24 stay 24, while 31 become 30,
        // since there is no upper cap.
        if (inputData.size < MAX_ITEM) {
            imageArrayList.addAll(inputData)
        } else {
            // trim to a multiple of three items
            val max = inputData.size / 3 * 3
            imageArrayList.addAll(inputData.subList(0, max))
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.ivPhoto)
        var llView: LinearLayout = itemView.findViewById(R.id.ll_view)

        @SuppressLint("CheckResult")
        fun bindView(image: Image) {
            val path = image.path
            if (path == "") {
                Glide.with(itemView)
                        .load(R.drawable.ic_take_picture)
                        .into(imageView)
            } else {
                //will cache content of image
                Glide.with(itemView)
                        .load(path)
                        .placeholder(R.drawable.placeholder)
                        .thumbnail(0.2f)
                        .override(220, 220)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
            }
        }
    }

    interface ImageClickListener {
        fun onItemClicked(image: Image)
    }

    /**
     * A null listener leaves any earlier one in place.
     */
    fun setListener(listener: ImageClickListener?) {
        if (listener == null) {
            return
        }
        this.listener = listener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Threshold used by setData; lists of this size or larger are trimmed.
         */
        val MAX_ITEM = 24
    }

}

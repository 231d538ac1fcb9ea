/*
 * Shows ItemVersionEnhance entries in a list through BaseAdapter, inflating one
 * ItemRandomServiceBinding per row and filling it with the item's name and image. A tap on a row
 * hands that row's item to the OnRandomServiceSelected listener given at construction, and the
 * adapter keeps no selection state of its own.
 */
package com.zenrarix.Intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.databinding.ItemRandomServiceBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class RandomServiceAdapter :
    BaseAdapter<ItemVersionEnhance, ItemRandomServiceBinding> {
    val context : Context
    val onRandomServiceSelected : OnRandomServiceSelected


    constructor(context: Context, onRandomServiceSelected: OnRandomServiceSelected) : super() {
        this.context = context
        this.onRandomServiceSelected = onRandomServiceSelected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRandomServiceBinding {
        var binding = ItemRandomServiceBinding.inflate(inflater, parent,false)
        return binding

    }

    /**
     * The click listener is set again on each bind and replaces any earlier one on the same view,
     * so a reused row reports the item it now shows.
     */
    override fun bind(binding: ItemRandomServiceBinding, item: ItemVersionEnhance, position: Int) {
        binding.root.setOnClickListener {
            onRandomServiceSelected.onRandomServiceSelected(item)
        }
        binding.tvVersionName.text = item.name
        // Glide loads the image asynchronously, tied to the given context, so the image can appear
        // after bind returns.
        Glide.with(context).load(item.resourceRandomService).into(binding.imgContent)
    }

    interface OnRandomServiceSelected{
        fun  onRandomServiceSelected(randomService: ItemVersionEnhance)
    }

}

/*
 * Shows enhancement-style entries as plain rows with the item name and a Glide-loaded preview; it
 * sets no click listener, selection highlight or free-use badge.
 */
package com.bratavel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.databinding.ItemRcvOpengiftBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class AdapterOpenGift (
    val mContext: Context,
) : BaseAdapter<ItemVersionEnhance, ItemRcvOpengiftBinding>() {

    override fun bind(binding: ItemRcvOpengiftBinding, item: ItemVersionEnhance, position: Int) {
        binding.tvVersion.text = item.name
        Glide.with(mContext)
            .load(item.resourceChooseStyle)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .into(binding.imgContent)
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemRcvOpengiftBinding {
        return ItemRcvOpengiftBinding.inflate(inflater, parent, false)
    }
}

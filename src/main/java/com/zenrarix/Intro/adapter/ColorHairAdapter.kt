/*
 * Binds hair color choices into swatch items through BaseAdapter, which supplies the items, the
 * current position and setCurrentPos. Each item's color string becomes the swatch background. The
 * selected position gets a white stroke, and the others get the white_30_percen color. A tap
 * updates the selection before passing the position and item to the listener.
 */
package com.zenrarix.Intro.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemHairColorBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class ColorHairAdapter(val mContext: Context, val onItemSelecteed: OnItemColorHairSelected,
) : BaseAdapter<HairColorService, ItemHairColorBinding>() {

    override fun bind(binding: ItemHairColorBinding,
        item: HairColorService,
        position: Int,
    ) {
        // Color.parseColor throws IllegalArgumentException for a resourceColor it cannot parse,
        // which fails the bind.
        binding.image.setBackgroundColor(Color.parseColor(item.resourceColor))
        binding.root.setOnClickListener {
            setCurrentPos(position)
            onItemSelecteed.onItemSelected(position,item)
        }
        // Both branches set the stroke, so a recycled view never keeps a stale selection color.
        if (currentPosition == position){
            val color = ContextCompat.getColor(mContext, android.R.color.white)
            binding.image.strokeColor = ColorStateList.valueOf(color)
        }else{
            val color = ContextCompat.getColor(mContext, R.color.white_30_percen)
            binding.image.strokeColor = ColorStateList.valueOf(color)

        }
    }

    override fun createBinding(inflater: LayoutInflater,
        parent: ViewGroup,): ItemHairColorBinding = ItemHairColorBinding.inflate(inflater, parent, false)


}

/*
 * Shows image thumbnails, loading each through Glide at 220 by 220 pixels and reporting taps
 * through the nested OnImageSelected callback. A sample label marks sample images. When the
 * adapter is built with fromChooseAlbum, that label is always hidden, and the row at
 * currentPosition gets a border drawable and a visible btnSeleced view instead. An item with an
 * empty path is drawn with the camera drawable.
 */
package com.bratavel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemImageNeUiBinding
import com.branovex.backgrounderaser.model.Image
import com.talvinia.base.basecode.adapter.BaseAdapter

class ImageAdapter constructor(
    val mContext: Context,
    val onImageSelected: OnImageSelected,
    val fromChooseAlbum: Boolean = false
) :
    BaseAdapter<Image, ItemImageNeUiBinding>() {
    override fun bind(binding: ItemImageNeUiBinding, item: Image, position: Int) {
        // The listener is set before the early return below, so the camera tile also reports taps.
        binding.root.setOnClickListener {
            onImageSelected.onSelected(item, position)
        }
        if (item.isSample) {
            beVisible(binding.tvSample)// label shown on sample images
        }else {
            beGone(binding.tvSample)
        }
        if (fromChooseAlbum) {
            // Hides the label again here, overriding the isSample branch above.
            beGone(binding.tvSample)
            if (currentPosition == position) {
                binding.root.background = ContextCompat.getDrawable(
                    mContext, R.drawable.two_boder_album
                )
                beVisible(binding.btnSeleced)
            } else {
                binding.root.background = null
                beGone(binding.btnSeleced)
            }
        } else {
            beGone(binding.btnSeleced)
        }
         // An empty path loads the camera drawable and returns, so the path-based load below never
         // runs.
         if (item.path == "") {
            Glide.with(mContext)
                .load(R.drawable.img_camera_new)
                .override(220, 220)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image)
            return
        }
        Glide.with(mContext)
            .load(item.path)
            .override(220, 220)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.image)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemImageNeUiBinding {
        return ItemImageNeUiBinding.inflate(inflater, parent, false)
    }



    interface OnImageSelected {
        fun onSelected(image: Image, position: Int)
    }
}

/*
 * Lists albums with a Glide-loaded cover, the album name and an image-count caption, and reports
 * taps through OnItemAlbumClicked with the bound position and album.
 */
package com.bratavel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemAlbumNewUiBinding
import com.branovex.backgrounderaser.model.Album
import com.talvinia.base.basecode.adapter.BaseAdapter

class AlbumAdapter(
    val context: Context,
    val onItemAlbumClicked: OnItemAlbumClicked
) : BaseAdapter<Album, ItemAlbumNewUiBinding>() {

    override fun bind(binding: ItemAlbumNewUiBinding, item: Album, position: Int) {
        Glide.with(context)
            .load(item.albumCover)
            .into(binding.imgImage)
        binding.title.text = item.albumName
        // The count and the localized R.string.image text are joined with a space, so an album of
        // 12 reads as 12 followed by that word.
        binding.tvTotalImages.text = "${item.albumCount} ${context.getText(R.string.image)}"
        binding.root.setOnClickListener {
            onItemAlbumClicked.onItemClicked(position, item)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAlbumNewUiBinding {
        return ItemAlbumNewUiBinding.inflate(inflater, parent, false)
    }
}

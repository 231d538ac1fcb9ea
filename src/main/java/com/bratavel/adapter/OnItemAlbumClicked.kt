/*
 * Receives the position and album of a tapped album row.
 */
package com.bratavel.adapter

import com.branovex.backgrounderaser.model.Album

interface OnItemAlbumClicked {
    fun onItemClicked(position: Int, item: Album)
}

/*
 * Supplies album rows to an adapter-backed list. The row count is the list size and each item id
 * is its position, and getView reuses recycled rows by keeping each row's binding in its root
 * view's tag, so a reused row skips view lookup.
 */
package com.branovex.backgrounderaser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.databinding.ItemAlbumBinding;
import com.branovex.backgrounderaser.model.Album;

import java.util.ArrayList;

/**
 * Album rows of the choose-photo screens' album list: cover, name, photo count and folder. The
 * list is used as given, so positions match the caller's list.
 */
public class AlbumAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Album> albums;
    private final LayoutInflater inflater;

    public AlbumAdapter(Context context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view asks for no items.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public Album getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAlbumBinding binding;
        // Recycled rows come from this adapter, so the tag always holds an ItemAlbumBinding that
        // was set when the row was inflated.
        if (convertView == null) {
            binding = ItemAlbumBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemAlbumBinding) convertView.getTag();
        }
        Album album = albums.get(position);
        // Each bind starts a new Glide request on the same ImageView, which replaces any earlier
        // request, so a reused row does not keep loading the previous album's cover; the cover is
        // decoded at 220 by 220 px.
        Glide.with(context)
                .load(album.getAlbumCover())
                .placeholder(R.drawable.placeholder)
                .override(220, 220)
                .into(binding.ivImageAlbum);
        binding.tvAlbumName.setText(album.getAlbumName());
        // The count is joined to the localised photos string with a space, so a count of 12 shows
        // 12 followed by that word.
        binding.tvCountPhoto.setText(album.getAlbumCount() + " " + context.getString(R.string.photos));
        binding.tvPath.setText(album.getAlbumPath());
        return binding.getRoot();
    }
}

package com.branovex.backgrounderaser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.databinding.ItemPhotoBinding;
import com.branovex.backgrounderaser.model.Image;

import java.util.ArrayList;

/**
 * Photo grid of ChoosePhotoActivity. An image with an empty path is the take-picture cell and
 * shows the camera icon; sample images carry the sample label. Item ids are the positions, which
 * the screen's click handler relies on (id 0 is the first cell).
 */
public class ChoosePhotoAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Image> images;
    private final LayoutInflater inflater;

    public ChoosePhotoAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Image getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPhotoBinding binding;
        if (convertView == null) {
            binding = ItemPhotoBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemPhotoBinding) convertView.getTag();
        }
        Image image = images.get(position);
        binding.tvSample.setVisibility(image.isSample ? View.VISIBLE : View.GONE);
        if ("".equals(image.path)) {
            Glide.with(context)
                    .load(R.drawable.ic_take_picture)
                    .into(binding.ivPhoto);
        } else {
            // Decoded at 220 by 220 px with a 20% thumbnail first, as in the other photo grids.
            Glide.with(context)
                    .load(image.path)
                    .placeholder(R.drawable.placeholder)
                    .thumbnail(0.2f)
                    .override(220, 220)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivPhoto);
        }
        return binding.getRoot();
    }
}

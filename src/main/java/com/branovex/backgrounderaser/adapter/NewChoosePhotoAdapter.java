/*
 * Keeps a photo grid of Image entries that mixes sample files with user images, and marks at most
 * one as selected through selectedPosition, where -1 means none. Sample files are read from
 * "Sample Files/" under the app files directory, choosing the set by VersionEnhance, and are
 * placed at the front. Before each add or removal the selected Image is saved, and afterwards it
 * is found again by path, so the selection follows the picture rather than its index. Adds skip
 * any path already present. Taps report the Image and its position to an ImageClickListener.
 */
package com.branovex.backgrounderaser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrarix.Intro.apiparam.VersionEnhance;
import com.zenrarix.sample.SampleFiles;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.Image;
import com.branovex.backgrounderaser.utils.FileLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewChoosePhotoAdapter extends RecyclerView.Adapter<NewChoosePhotoAdapter.ViewHolder> {
    /**
     * When a single add brings the size to MAX_ITEM or more, the last entry is dropped. For
     * example, 23 entries plus one new one gives 24, which is trimmed back to 23.
     */
    public static final int MAX_ITEM = 24;
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty list, so size checks and loops work before any data arrives.
     */
    private ArrayList<Image> data = new ArrayList<>();
    private ImageClickListener listener;
    boolean isFirst = true;
    public int selectedPosition = -1;

    public NewChoosePhotoAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Null or empty input does nothing, and null entries are skipped. Each image is added at index
     * 0 as a non-main image, so the final order is the reverse of the input. Elapsed milliseconds
     * are written to FileLog.
     */
    public void addData(List<Image> images) {
        long start = System.currentTimeMillis();
        FileLog.INSTANCE.writeLog("Start add data");
        if (images == null || images.size() == 0) return;
        for (Image image : images) {
            if (image == null)
                continue;
            this.addData(image, false, VersionEnhance.BASE);
        }
        FileLog.INSTANCE.writeLog("End add data: " + (System.currentTimeMillis() - start));

    }

    /**
     * Returns true if an entry with the same path was already present, in which case nothing is
     * inserted. The current selection is saved first so it can be found again once indexes have
     * shifted.
     */
    public boolean addData(Image image, boolean isMainImage, VersionEnhance version) {
        if (image == null) {
            return false;
        }
        boolean exist = false;
        Image selected = getImageByPos(selectedPosition);
        for (Image existing : data) {
            if (Objects.equals(existing.path, image.path)) {
                exist = true;
                break;
            }
        }

        if (isMainImage) {
            // A main image first reloads the sample files for the given version, then goes in at
            // index 3, after the front entries. add(3, …) needs at least three entries at this
            // point.
            changeSampleFileWithEnhanceVersion(this.layoutInflater.getContext(), version);
            if (!exist) {
                data.add(3, image);
                this.notifyItemInserted(3);
                if (data.size() >= MAX_ITEM) {
                    data.remove(data.size() - 1);
                    // After the removal, data.size() equals the old last index. For example, 24
                    // entries become 23 once index 23 is removed, and notifyItemRemoved(23) is
                    // called.
                    this.notifyItemRemoved(data.size());
                }
            }

        } else {
            if (!exist) {
                data.add(0, image);
                this.notifyItemInserted(0);
                if (data.size() >= MAX_ITEM) {
                    data.remove(data.size() - 1);
                    this.notifyItemRemoved(data.size());
                }
            }
        }
        // Finds the selected image again by path. If it was trimmed off the end, the result is -1
        // and nothing stays selected.
        if (selected != null) selectedPosition = indexOfPath(selected.path);
        return exist;
    }

    /**
     * Returns the first index whose path equals the given one, or -1. Objects.equals also matches
     * two null paths.
     */
    private int indexOfPath(String path) {
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).path, path)) return i;
        }
        return -1;
    }

    public void changeSampleFileWithEnhanceVersion(Context context, VersionEnhance version) {
        if (this.data == null) this.data = new ArrayList<>();
        // Sample entries are removed only when there are more than three entries. After that,
        // every file from the version's list that exists is added.
        if (this.data.size() > 3) {
            data.removeIf(image -> image.isSample);
            this.notifyDataSetChanged();
        }
        File filepath = context.getFilesDir();
        var listImages = SampleFiles.INSTANCE.getListImageBefore(version);
        // Each existing sample is added at index 0, so the samples end up in front, in the reverse
        // order of the list. Missing files are skipped.
        for (int i = 0; i < listImages.size(); i++) {
            File file = new File(filepath, "Sample Files/" + listImages.get(i));
            if (file.exists()) {
                this.data.add(0, new Image(new File(filepath, "Sample Files/" + listImages.get(i)).getAbsolutePath(), true));
            }
        }
        this.notifyDataSetChanged();
    }

    public void clearSelectedImage() {
        // Rebinds only when something was selected, which avoids a needless full redraw.
        if (-1 != selectedPosition) {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    public boolean existPath(String path) {
        for (Image image : this.data) {
            if (Objects.equals(image.path, path)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Image> getData() {
        return data;
    }


    /**
     * Bounds-checked lookup: positions outside 0..size-1, including -1, give null.
     */
    public Image getImageByPos(int position) {
        if (position > -1 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the Image's id. RecyclerView uses this only when stable ids are enabled.
        return data.get(position).id;
    }

    public Image getSelectedImage() {
        // Only the lower bound is checked, so selectedPosition must still lie inside the list.
        if (selectedPosition > -1) {
            return data.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean hasSelectedImage() {
        return selectedPosition > -1;
    }

    @Override
    public void onBindViewHolder(@NonNull NewChoosePhotoAdapter.ViewHolder holder, int position) {
        holder.bindView(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                var pos = holder.getAdapterPosition();
                // getAdapterPosition can be -1 while an item is being removed, so the tap is
                // ignored unless the position is inside the list.
                if (pos >= 0 && pos < data.size()) {
                    listener.onItemClicked(data.get(pos), pos);
                }
            }
        });
        // The selected cell gets the clicked background, and every other cell is cleared to colour
        // 0, so a recycled holder drops the old highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.llView.setBackground(ContextCompat.getDrawable(holder.llView.getContext(), R.drawable.background_img_clicked));
        } else {
            holder.llView.setBackgroundColor(0);

        }
    }

    @NonNull
    @Override
    public NewChoosePhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_photo_new, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Collects every entry whose file is missing or empty, removes them all, and notifies each old
     * index, then finds the selection again by path. Returns true if anything was removed.
     */
    public Boolean removeDeleted() {
        int index = 0;
        List<Integer> removedIndexs = new ArrayList<>();
        List<Image> removedItems = new ArrayList<>();
        Image selected = getImageByPos(selectedPosition);
        for (Image image : this.data) {
            File file = new File(image.path);
            if (!file.exists() || file.length() == 0) {
                removedIndexs.add(index);
                removedItems.add(image);
            }
            index++;
        }
        // index counts every entry, so this holds whenever the list was not empty. When nothing
        // matched, the loop below runs zero times.
        if (index > 0) {
            this.data.removeAll(removedItems);
            // highest index first, so the remaining indexes stay valid
            for (int k = removedIndexs.size() - 1; k >= 0; k--)
                this.notifyItemRemoved(removedIndexs.get(k));
        }
        if (selected != null) selectedPosition = indexOfPath(selected.path);
        return !removedItems.isEmpty();

    }

    /**
     * Clears the list, puts the version's samples in front, then appends the given images. Fewer
     * than MAX_ITEM are taken whole. Otherwise items run from index 3 up to the largest multiple
     * of 3. For example, 25 images give endId 24, so items 3 to 23 (21 images) are appended.
     */
    public void setData(Context context, ArrayList<Image> imageArrayList, VersionEnhance version) {
        this.data.clear();
        changeSampleFileWithEnhanceVersion(context, version);
        if (imageArrayList.size() < MAX_ITEM) {
            this.data.addAll(imageArrayList);
        } else {
            int endId = (imageArrayList.size() / 3) * 3;
            this.data.addAll(imageArrayList.subList(3, endId));
        }
        notifyDataSetChanged();
    }

    /**
     * Same as the other setData, but with no sample files, so the list holds only the given
     * images.
     */
    public void setData(ArrayList<Image> imageArrayList) {
        this.data.clear();
        if (imageArrayList.size() < MAX_ITEM) {
            this.data.addAll(imageArrayList);
        } else {
            int endId = (imageArrayList.size() / 3) * 3;
            this.data.addAll(imageArrayList.subList(3, endId));
        }
        notifyDataSetChanged();
    }

    public void setItemSelected(int position) {
        // Negative positions are ignored. The old and the new row are both rebound, so the
        // highlight moves without a full redraw.
        if (position >= 0) {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
        }
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the selection without a range check and rebinds every cell.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public interface ImageClickListener {
        /**
         * Receives the tapped Image together with its adapter position at tap time.
         */
        void onItemClicked(Image image, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout llView;
        FrameLayout textViewSample;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivPhoto);
            llView = itemView.findViewById(R.id.ll_view);
            textViewSample = itemView.findViewById(R.id.frame_sample);
        }

        public void bindView(Image image) {
            String path = image.path;
            // The sample overlay is shown for sample entries and hidden for all others, which
            // resets recycled cells.
            if (image.isSample) {
                textViewSample.setVisibility(View.VISIBLE);
            } else {
                textViewSample.setVisibility(View.GONE);
            }
            // An entry whose path is empty shows the ic_take_picture drawable instead of a file.
            if (path.equals("")) {
                Glide
                        .with(itemView)
                        .load(R.drawable.ic_take_picture)
                        .into(imageView);
            } else {
                // Glide shows the placeholder while loading, first displays a thumbnail at 20%
                // size, decodes to 220×220 px, and caches both the source and the resized result
                // on disk.
                Glide
                        .with(itemView)
                        .load(path)
                        .placeholder(R.drawable.placeholder)
                        .thumbnail(0.2f)
                        .override(220, 220)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }
    }


}

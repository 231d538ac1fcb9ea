/*
 * Backs a RecyclerView grid for picking a photo: it keeps an ordered list of Image entries, binds
 * each to a thumbnail tile, tracks one selected position and reports taps through
 * ImageClickListener. Sample entries from SampleFiles for a given VersionEnhance are put at the
 * front by changeSampleFileWithEnhanceVersion, which setData(Context, ...) and primary addData
 * calls run before adding user images. The list is mutated in place, and each change is followed
 * by a RecyclerView notify call.
 */
package com.zenrarix.aigenerate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

public class ChoosePhotoAiGenerateAdapter extends RecyclerView.Adapter<ChoosePhotoAiGenerateAdapter.ViewHolder> {
    private ArrayList<Image> data = new ArrayList<>();
    boolean isFirst = true;

    /**
     * Cap on list length: when an addData insert brings the size to 24 or more, the last entry is
     * dropped.
     */
    public static final int MAX_ITEM = 24;

    private LayoutInflater layoutInflater;

    /**
     * Index into data of the highlighted tile; -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    /**
     * Must be set before any tile is tapped, since the click handler calls it without a null
     * check.
     */
    private ImageClickListener listener;

    public ChoosePhotoAiGenerateAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Each non-null image is inserted at index 0 in turn, so [A, B, C] ends up as C, B, A ahead of
     * the old entries; duplicates by path are skipped.
     */
    public void addData(List<Image> data) {
        long time = System.currentTimeMillis();
        FileLog.INSTANCE.writeLog("Start add data");
        if (data == null || data.size() == 0){
            return;
        }

        for (Image image : data){
            if(image == null){
                continue;
            }

            addData(image, false, VersionEnhance.BASE);
        }
        FileLog.INSTANCE.writeLog("End add data: " + (System.currentTimeMillis() - time));

    }

    /**
     * Returns true when an entry with the same path already exists, in which case nothing is
     * inserted. A primary image first refreshes the samples and then goes to index 3, which needs
     * at least three entries; otherwise it goes to index 0.
     */
    public boolean addData(Image newData, boolean primary, VersionEnhance enhance) {
        if(newData == null){
            return false;
        }
        // The duplicate check runs on the list as it was before the sample refresh below.
        boolean exist = false;
        for (Image image : this.data) {
            if (Objects.equals(image.path, newData.path)) {
                exist = true;
                break;
            }
        }

        if (primary) {
            changeSampleFileWithEnhanceVersion(layoutInflater.getContext(), enhance);
            if (!exist) {
                this.data.add(3, newData);
                notifyItemInserted(3);
                // Example: 23 entries plus this insert make 24, so the last is removed and 23
                // remain.
                if (this.data.size() >= MAX_ITEM) {
                    this.data.remove(this.data.size() - 1);
                    notifyItemRemoved(this.data.size());
                }
            }
        } else if (!exist) {
            this.data.add(0, newData);
            notifyItemInserted(0);
            if (this.data.size() >= MAX_ITEM) {
                this.data.remove(this.data.size() - 1);
                notifyItemRemoved(this.data.size());
            }
        }
        return exist;
    }

    /**
     * Old sample entries are removed only when the list has more than three items; then one Image
     * per name is inserted at index 0, pointing under "Sample Files/" in the app files directory,
     * so the names end up in reverse order.
     */
    public void changeSampleFileWithEnhanceVersion(Context context, VersionEnhance enhance) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if(data.size() > 3){
            data.removeIf(image -> image.isSample);
            notifyDataSetChanged();
        }
        File fileDir = context.getFilesDir();
        List<String> sampleFilesList = SampleFiles.INSTANCE.getListImageBefore(enhance);
        for (int i = 0; i < sampleFilesList.size(); i++) {
            data.add(0, new Image(new File(fileDir, "Sample Files/" + sampleFilesList.get(i)).getAbsolutePath(), true));
        }
        notifyDataSetChanged();
    }

    /**
     * Skips the redraw when nothing was selected.
     */
    public void clearSelectedImage() {
        if (-1 != selectedPosition) {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    public boolean existPath(String path) {
        for (Image image : data) {
            if (Objects.equals(image.path, path)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Image> getData() {
        return data;
    }

    public Image getImageByPos(int pos) {
        if (pos > -1 && pos < data.size()) {
            return data.get(pos);

        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).id;
    }

    public Image getSelectedImage() {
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
    public void onBindViewHolder(@NonNull ChoosePhotoAiGenerateAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bindView(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time rather than bind time, so rows shifted by later
                // inserts or removals report their current index; -1 during a removal fails the
                // range check.
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= data.size()) {
                    return;
                }
                listener.onItemClicked(data.get(pos), pos);
            }
        });
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.icChoose.setVisibility(View.VISIBLE);
            holder.llView.setBackground(ContextCompat.getDrawable(holder.llView.getContext(), R.drawable.bg_choose_photo_aigenerate));
        } else {
            holder.llView.setBackgroundColor(Color.TRANSPARENT);
            holder.icChoose.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NonNull
    @Override
    public ChoosePhotoAiGenerateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_photo_choose_aigenerate, parent, false);
        return new ChoosePhotoAiGenerateAdapter.ViewHolder(itemView);
    }

    /**
     * Records old indices before removing so the notify calls refer to the positions the
     * RecyclerView still shows. Missing and zero-byte files both count as deleted.
     */
    public Boolean removeDeleted() {
        List<Integer> listIndex = new ArrayList<>();
        List<Image> elements = new ArrayList<>();
        int index = 0;
        for (Image image : data) {
            File file = new File(image.path);
            if (!file.exists() || file.length() == 0) {
                listIndex.add(index);
                elements.add(image);
            }
            index++;
        }
        if (listIndex.size() > 0) {
            data.removeAll(elements);
            // Notify from the end so earlier removals don't shift later positions
            for (int i = listIndex.size() - 1; i >= 0; i--) {
                notifyItemRemoved(listIndex.get(i));
            }
        }

        return listIndex.size() != 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(Context context, ArrayList<Image> images, VersionEnhance versionEnhance) {

        data.clear();
        changeSampleFileWithEnhanceVersion(context, versionEnhance);
        // Under MAX_ITEM every image is kept; otherwise the first three are skipped and the end is
        // cut to a multiple of three. Example: 25 images give sizeShort 24, so images 3 to 23 (21
        // entries) follow the samples.
        if (images.size() < MAX_ITEM) {
            data.addAll(images);

        } else {

            int sizeShort = (images.size() / 3) * 3;
            data.addAll(images.subList(3, sizeShort));
        }

        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<Image> images) {
        data.clear();
        if (images.size() < MAX_ITEM) {
            data.addAll(images);

        } else {

            int sizeShort = (images.size() / 3) * 3;
            data.addAll(images.subList(3, sizeShort));
        }

        notifyDataSetChanged();
    }

    /**
     * Negative positions are ignored, so deselecting goes through clearSelectedImage; both old and
     * new rows are redrawn so the highlight moves.
     */
    public void setItemSelected(int position) {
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
     * Accepts any value, including -1, and redraws every row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout llView;
        ImageView icChoose;
        FrameLayout frameSample;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivPhoto);
            llView = itemView.findViewById(R.id.ll_view);
            frameSample = itemView.findViewById(R.id.frame_sample);
            icChoose = itemView.findViewById(R.id.chosse_image);
        }

        public void bindView(Image image) {

            String path = image.path;
            if (image.isSample) {
                frameSample.setVisibility(View.VISIBLE);
            } else {
                frameSample.setVisibility(View.GONE);
            }
            // An empty path shows the take-picture drawable instead of a file; path must not be
            // null here.
            if (path.equals("")) {
                Glide.with(itemView)
                        .load(R.drawable.ic_take_picture)
                        .into(imageView);

            } else {
                // Shows a preview at 20% size first and decodes the file at 220x220, caching both
                // original and resized data on disk.
                Glide.with(itemView)
                        .load(path)
                        .placeholder(R.drawable.placeholder)
                        .thumbnail(0.2f)
                        .override(220, 220)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }
    }

    public interface ImageClickListener {
        void onItemClicked(Image image, int position);
    }
}

/*
 * Shows a list of FeatureFocus entries as cells, each with a title and a drawable, and passes taps
 * to a FeatureClickListener. The cell width is a fixed share of the screen width. setData replaces
 * the list and redraws every cell, and a null list counts as empty. The click handler reads the
 * holder's current adapter position when tapped, not the position captured at bind time.
 */
package com.branovex.backgrounderaser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.FeatureFocus;

import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private ArrayList<FeatureFocus> data;
    private FeatureClickListener clickListener;

    /**
     * Callback that receives the FeatureFocus behind a tapped cell.
     */
    public interface FeatureClickListener {
        void onItemClicked(FeatureFocus featureFocus);
    }

    public FeatureAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public ArrayList<FeatureFocus> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the adapter can be attached before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureAdapter.ViewHolder holder, int position) {
        holder.bindView(data.get(position));
        // A new listener is set on each bind, so a recycled cell never keeps the handler of its
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler calls clickListener directly, so setClickListener has to be
                // called before any cell can be tapped.
                clickListener.onItemClicked(data.get(holder.getAdapterPosition()));
            }
        });
    }

    @NonNull
    @Override
    public FeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_feature, parent, false);
        // Each cell is given a fixed width: on a 1080 px wide screen, 1080 / 4.5 = 240 px, and the
        // int cast truncates any fraction. The height matches the parent, and these params replace
        // the ones made during inflation.
        int widthScreen = layoutInflater.getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (widthScreen / 4.5), ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);

        return new ViewHolder(view);
    }

    public void setClickListener(FeatureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, and rebinds every cell.
     */
    public void setData(ArrayList<FeatureFocus> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_feature);
            textView = itemView.findViewById(R.id.txt_title);
        }

        /**
         * getDrawable must be a drawable resource id, because it is passed to setImageResource.
         */
        public void bindView(FeatureFocus featureFocus) {
            textView.setText(featureFocus.getName());
            imageView.setImageResource(featureFocus.getDrawable());
        }
    }
}

/*
 * Shows FeatureFocus cards, each with an image loaded through Glide, a name, a description and a
 * "try now" label drawn with a two-colour gradient. Only a tap on the image reaches the
 * FeaturesFocusListener. setData stores the list without notifying the adapter, so the data has to
 * be set before the adapter is attached, or the caller must notify it. A null list counts as
 * empty.
 */
package com.branovex.backgrounderaser.adapter;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.FeatureFocus;

import java.util.ArrayList;

public class FeatureFocusAdapter extends RecyclerView.Adapter<FeatureFocusAdapter.ViewHolder> {
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private ArrayList<FeatureFocus> data;
    private FeaturesFocusListener listener;

    public FeatureFocusAdapter(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        this.layoutInflater = layoutInflater;
        this.recyclerView = recyclerView;
    }

    public ArrayList<FeatureFocus> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureFocusAdapter.ViewHolder holder, int position) {
        holder.bindView(data.get(position));
        // Only the image view gets a listener, so taps elsewhere on the card do nothing here. The
        // adapter position is read when the tap happens.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(data.get(holder.getAdapterPosition()));
            }
        });
    }

    @NonNull
    @Override
    public FeatureFocusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_feature_focus, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Unlike FeatureAdapter, this does not call notifyDataSetChanged, so a visible list will not
     * redraw by itself.
     */
    public void setData(ArrayList<FeatureFocus> featureFocusArrayList) {
        this.data = featureFocusArrayList;
    }

    public void setListener(FeaturesFocusListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txtDescription;
        TextView txtName;
        TextView txtTryNow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_feature_focus);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtName = itemView.findViewById(R.id.txt_name);
            txtTryNow = itemView.findViewById(R.id.txt_try_now);
        }

        public void bindView(FeatureFocus featureFocus) {
            // Glide loads getImage() into the image view in the background, and each bind sets a
            // new target load for that view.
            Glide
                    .with(itemView.getContext())
                    .load(featureFocus.getImage())
                    .into(imageView);
            txtName.setText(featureFocus.getName());
            txtDescription.setText(featureFocus.getDescription());
            // The gradient runs from (0,0) to (label text width, text size). For example, text 120
            // px wide at 40 px size gives a line from (0,0) to (120,40), with the first colour at
            // stop 0 and the second at stop 1. CLAMP keeps the end colours past the line.
            Shader textShader = new LinearGradient(0, 0, txtTryNow.getPaint().measureText(txtTryNow.getText().toString()), txtTryNow.getTextSize(),
                    new int[]{
                            Color.parseColor("#FF421D"),
                            Color.parseColor("#FF9B0A")
                    }, new float[]{0, 1}, Shader.TileMode.CLAMP);
            // The shader is set on the label's paint and is measured against the text present at
            // bind time. If the text changes later, the gradient width will no longer match.
            txtTryNow.getPaint().setShader(textShader);
        }
    }


    /**
     * Callback that receives the FeatureFocus whose image was tapped.
     */
    public interface FeaturesFocusListener {
        void onItemClick(FeatureFocus featureFocus);
    }
}

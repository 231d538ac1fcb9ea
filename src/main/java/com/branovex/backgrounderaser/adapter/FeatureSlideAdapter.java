/*
 * Shows FeatureFocus slides with a name, a description and a "try now" label drawn with a
 * two-colour gradient. Both the label and the whole item report the slide to the same
 * FeaturesSlideListener. The holder looks up a BeforeAfterSlider and an image view, but bindView
 * sets only the texts and the gradient. setData stores the list without notifying the adapter, and
 * a null list counts as empty.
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

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.FeatureFocus;
import com.talvinia.views.beforeafter.BeforeAfterSlider;

import java.util.ArrayList;

public class FeatureSlideAdapter extends RecyclerView.Adapter<FeatureSlideAdapter.SlideViewHolder> {
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private ArrayList<FeatureFocus> data;
    private FeaturesSlideListener listener;

    public interface FeaturesSlideListener {
        void onItemSlideClick(FeatureFocus featureFocus);
    }

    public FeatureSlideAdapter(LayoutInflater layoutInflater, RecyclerView recyclerView) {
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
    public void onBindViewHolder(@NonNull FeatureSlideAdapter.SlideViewHolder holder, int position) {
        holder.bindView(data.get(position));
        // The label and the item both send the same item to the listener, looked up by the adapter
        // position at tap time. The listener must be set before the first tap.
        holder.txtTryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSlideClick(data.get(holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSlideClick(data.get(holder.getAdapterPosition()));
            }
        });
    }

    @NonNull
    @Override
    public SlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses item_feature_slide, whose layout must contain every id the holder looks up.
        View view = layoutInflater.inflate(R.layout.item_feature_slide, parent, false);

        return new SlideViewHolder(view);
    }

    /**
     * No notify call is made here, so the list has to be set before the adapter is attached or the
     * caller must notify it.
     */
    public void setData(ArrayList<FeatureFocus> featureFocusArrayList) {
        this.data = featureFocusArrayList;
    }

    public void setListener(FeaturesSlideListener listener) {
        this.listener = listener;
    }

    class SlideViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txtDescription;
        TextView txtName;
        TextView txtTryNow;
        BeforeAfterSlider beforeAfter;

        public SlideViewHolder(@NonNull View itemView) {
            super(itemView);
            // beforeAfter and imageView are looked up here, but bindView assigns no content to
            // them.
            beforeAfter = itemView.findViewById(R.id.before_after);
            txtDescription = itemView.findViewById(R.id.txt_description);
            txtName = itemView.findViewById(R.id.txt_name);
            txtTryNow = itemView.findViewById(R.id.txt_try_now);
            imageView = itemView.findViewById(R.id.img_feature_focus);
        }

        public void bindView(FeatureFocus featureFocus) {
            txtName.setText(featureFocus.getName());
            txtDescription.setText(featureFocus.getDescription());
            // The gradient line goes from (0,0) to (label text width, text size). For example, an
            // 80 px wide label at 32 px size gives (0,0) to (80,32). The two colours sit at stops
            // 0 and 1, and CLAMP holds them beyond the ends.
            Shader textShader = new LinearGradient(0, 0, txtTryNow.getPaint().measureText(txtTryNow.getText().toString()), txtTryNow.getTextSize(),
                    new int[]{
                            Color.parseColor("#FF421D"),
                            Color.parseColor("#FF9B0A")
                    }, new float[]{0, 1}, Shader.TileMode.CLAMP);
            // The shader is measured from the label text at bind time, so if the text changes
            // later the gradient will no longer fit it.
            txtTryNow.getPaint().setShader(textShader);
        }
    }
}

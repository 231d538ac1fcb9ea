/*
 * Shows a list of Language entries in a RecyclerView, each row with a flag image loaded through
 * Glide, a title and a radio-style image. Tapping either the row or its radio image stores that
 * row in selectedPosition, rebinds every row so only that one shows the selected drawable, and
 * hands the Language to the registered ItemClickListener. setData replaces the list and redraws
 * it, and setListener must be called before any row is tapped.
 */
package com.bratavel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.Language;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private ArrayList<Language> data;
    private LayoutInflater layoutInflater;
    private ItemClickListener listener;
    boolean isFirst = true;

    /**
     * -1 matches no row, so every row shows the unselected drawable until the first tap.
     */
    public int selectedPosition = -1;

    public LanguageAdapter(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public ArrayList<Language> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list, so binding never reads a null list.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bindView(data.get(position), position);
        holder.itemView.setOnClickListener(view -> {
            // Reads the holder's position at click time rather than the position captured at bind
            // time, since a recycled holder can be rebound to another row.
            selectedPosition = holder.getAdapterPosition();
            // Rebinding all rows lets the previously selected row switch back to the unselected
            // drawable; selecting row 3 after row 1 redraws both.
            notifyItemRangeChanged(0, data.size());
            listener.onItemClicked(data.get(holder.getAdapterPosition()));
        });

        // Repeats the row-tap handling so a tap on the radio image alone also selects the row.
        holder.btn_rd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                notifyItemRangeChanged(0, data.size());
                listener.onItemClicked(data.get(holder.getAdapterPosition()));

            }
        });

    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_language_new_ui, parent, false);
        return new LanguageViewHolder(view);
    }

    public void setData(ArrayList<Language> data) {
        // Stores the caller's list itself, so later edits to it appear only after another notify
        // call.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClicked(Language language);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgFlag,btn_rd;
        private TextView txtTitle;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            btn_rd = itemView.findViewById(R.id.btnradio_language);
            imgFlag = itemView.findViewById(R.id.img_flag);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }

        public void bindView(Language language, int position) {
            Glide.with(itemView.getContext())
                    .load(language.getFlag())
                    .into(imgFlag);
            txtTitle.setText(language.getTitle());
            // Compares against the adapter-wide selectedPosition, which is why a selection change
            // must rebind every row.
            if (position == selectedPosition) {
                btn_rd.setImageResource(R.drawable.selected_item_lfo_new_ui);
            } else {
                btn_rd.setImageResource(R.drawable.unselected_item_lfo_old_new_ui);
            }


        }



    }
}

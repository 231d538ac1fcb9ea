/*
 * Shows a single-choice list of languages, each with a flag, a title and a radio image.
 * selectedPosition marks the one chosen row, and -1 means none. A tap on the row or on its radio
 * image stores that row as selected, rebinds every row so only one shows as checked, and then
 * passes the Language to the listener. setData replaces the list and redraws it, and a null list
 * counts as empty.
 */
package com.branovex.backgrounderaser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.model.Language;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<Language> data;
    private ItemClickListener listener;
    boolean isFirst = true;
    /**
     * Public so a caller can preselect a row before binding. Any value outside 0..size-1 leaves
     * every row unchecked.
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
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {
        // The bind position is passed along so bindView can compare it with selectedPosition.
        holder.bindView(data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection is stored before the rebind, so the rebound rows draw the new
                // state. Rebinding 0..size-1 clears the old check: going from row 2 to row 5
                // redraws both.
                selectedPosition = holder.getAdapterPosition();
                notifyItemRangeChanged(0, data.size());
                // The listener runs after the redraw is queued and must have been set before any
                // tap.
                listener.onItemClicked(data.get(holder.getAdapterPosition()));
            }
        });
        // The radio image gets its own handler with the same steps, so a tap on it selects the row
        // in the same way as a tap on the row.
        holder.btn_rd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = holder.getAdapterPosition();
                notifyItemRangeChanged(0, data.size());
                listener.onItemClicked(data.get(holder.getAdapterPosition()));
            }
        });
    }

    @NonNull
    @Override
    public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_language, parent, false);

        return new LanguageViewHolder(view);
    }

    /**
     * Keeps the caller's list reference and rebinds all rows. selectedPosition is left unchanged.
     */
    public void setData(ArrayList<Language> languageArrayList) {
        this.data = languageArrayList;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgFlag;
        private ImageView btn_rd;
        private TextView txtTitle;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_rd = itemView.findViewById(R.id.btnradio_language);
            imgFlag = itemView.findViewById(R.id.img_flag);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }

        public void bindView(Language language, int position) {
            // Glide loads getFlag() into the flag view in the background.
            Glide.with(itemView.getContext())
                    .load(language.getFlag())
                    .into(imgFlag);

            txtTitle.setText(language.getTitle());
            // Each bind sets either the selected or the unselected drawable, so a recycled row
            // never keeps the previous row's check.
            if (position == selectedPosition) {
                btn_rd.setImageResource(R.drawable.selected_item_lfo_new);
            } else {
                btn_rd.setImageResource(R.drawable.unselected_item_lfo_new);

            }
        }
    }

    /**
     * Callback that receives the Language chosen by a tap.
     */
    public interface ItemClickListener {
        void onItemClicked(Language language);
    }
}

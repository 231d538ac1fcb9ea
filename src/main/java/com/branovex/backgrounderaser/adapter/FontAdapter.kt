/*
 * Lists a fixed set of font names, draws each in its own typeface from Utility, and reports a tap
 * to OnItemFontSelect. The adapter position doubles as the font index, so listFont and the
 * position checks in onBindViewHolder must stay in the same order. The host moves the highlight
 * with setCurrentPosition or setItemSelect. Nothing is highlighted until one of them runs.
 */
package com.branovex.backgrounderaser.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.Utility

class FontAdapter(private val listener: OnItemFontSelect,private val context: Context) : RecyclerView.Adapter<FontAdapter.ViewHolder>() {

    /**
     * -1 means no font is highlighted.
     */
    private var currentPosition = -1

    val listFont: Array<String> = arrayOf("Aguafina", "Amatic", "Caveat", "Elsie", "Flamenco", "Indie Flower", "Josefin Slab", "Kreon",
            "La Belle Aurore", "Loved by the King", "Modern Antiqua", "Niconne", "Pattaya", "Poor Story",
            "Rochester", "Romanesco", "UnicaOne")

    override fun getItemCount(): Int {
        return listFont.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvFont.text = listFont.get(position)

        holder.tvFont.setOnClickListener {
            // Passes the bound position and a constant 1 as the second argument.
            listener.onItemFontSelected(position,1)
        }

        // Each index maps to one Utility call. A name added to listFont without a matching branch
        // keeps whatever typeface the recycled TextView last had.
        if (position == 0){
            holder.tvFont.typeface = Utility.Aguafina(context)
        }

        if (position == 1){
            holder.tvFont.typeface = Utility.Amatic(context)
        }

        if (position == 2){
            holder.tvFont.typeface = Utility.Caveat(context)
        }

        if (position == 3){
            holder.tvFont.typeface = Utility.Elsie(context)
        }

        if (position == 4){
            holder.tvFont.typeface = Utility.Flamenco(context)
        }
        if (position == 5){
            holder.tvFont.typeface = Utility.IndieFlower(context)
        }

        if (position == 6){
            holder.tvFont.typeface = Utility.JosefinSlab(context)
        }

        if (position == 7){
            holder.tvFont.typeface = Utility.Kreon(context)
        }

        if (position == 8){
            holder.tvFont.typeface = Utility.LaBelleAurore(context)
        }
        if (position == 9){
            holder.tvFont.typeface = Utility.LovedbytheKing(context)
        }

        if (position == 10){
            holder.tvFont.typeface = Utility.ModernAntiqua(context)
        }

        if (position == 11){
            holder.tvFont.typeface = Utility.Niconne(context)
        }

        if (position == 12){
            holder.tvFont.typeface = Utility.Pattaya(context)
        }
        if (position == 13){
            holder.tvFont.typeface = Utility.PoorStory(context)
        }

        if (position == 14){
            holder.tvFont.typeface = Utility.Rochester(context)
        }

        if (position == 15){
            holder.tvFont.typeface = Utility.Romanesco(context)
        }

        if (position == 16){
            holder.tvFont.typeface = Utility.UnicaOne(context)
        }

        if (currentPosition == position) {
            holder.backgroundSelect.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's space, so cells do not change size when the selection
            // moves.
            holder.backgroundSelect.visibility = View.INVISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false)
        return ViewHolder(view)
    }

    fun setCurrentPosition(position:Int){
        // Redraws the previous row to clear its marker before the new row is drawn highlighted.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    fun setItemSelect(fontIndex: Int){
        // Counts up through listFont until the counter equals fontIndex. An index from 0 to 16
        // comes back unchanged, so 5 gives 5; any other value ends at 17, the list length.
        var position = 0
        for (item in listFont){
            if(fontIndex == position){
                break
            }
            position ++
        }

        setCurrentPosition(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFont: TextView = view.findViewById(R.id.tvFont)
        val backgroundSelect: View = view.findViewById(R.id.viewSelected)
    }
}

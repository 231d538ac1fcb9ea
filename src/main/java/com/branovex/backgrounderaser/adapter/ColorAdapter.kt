/*
 * Shows a fixed palette of colour swatches and reports the picked entry's position and colour to
 * OnItemColorSelect. Colours are stored as Long and converted with toInt, which keeps the low 32
 * bits for setColorFilter. In background mode the first entry is a no-colour item and is
 * preselected. In text-colour mode that entry is dropped and nothing is preselected. The host
 * moves the highlight with setCurrentPosition or setItemSelect.
 */
package com.branovex.backgrounderaser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.branovex.backgrounderaser.R

import de.hdodenhof.circleimageview.CircleImageView

class ColorAdapter(private val listener: OnItemColorSelect, private val isTextColor: Boolean) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    /**
     * Long literals allow values above Int.MAX_VALUE to be written directly; toInt later maps them
     * to the matching negative Int.
     */
    val listColorTheme: ArrayList<Long> = arrayListOf(0, 4294967295, 4288585374, 4282532418, 4278190080,
            4294953417,
            4294937216,
            4294922834,
            4294907716,


            4292149248,
            4289331455,
            4292149497,
            4292886779,
            4293558524,
            4293045759,
            4290297087,
            4287405823,
            4283657726,
            4281356286,
            4278227434,
            4278235391,
            4282434815,
            4286634239,
            4289585919,
            4291624947,



            4289200107,
            4284809178,
            4291231488,
            4293852993,
            4294246273,
            4294508454,
            4294960511,
            4294951936,
            4294945536,
            4292684800,
            4294917376,
            4294929984,
            4294942336,
            4294958289)

    /**
     * Highlighted index; -1 in text mode means none.
     */
    private var currentPosition = 0

    init {
        if (isTextColor) {
            currentPosition = -1
            // Removing the first entry shifts every index down by one, so the same position means
            // different colours in the two modes.
            listColorTheme.removeAt(0)
        }

    }

    override fun getItemCount(): Int {
        return listColorTheme.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only position 0 in background mode shows the no-colour image; in text mode, position 0
        // is an ordinary swatch after the removal in init.
        if (position != 0) {
            holder.civNoColor.visibility = View.GONE
            holder.civColor.setVisibility(View.VISIBLE)
            holder.civColor.setColorFilter(listColorTheme[position].toInt())
        } else {
            if (isTextColor) {
                holder.civNoColor.visibility = View.GONE
                holder.civColor.setVisibility(View.VISIBLE)
                holder.civColor.setColorFilter(listColorTheme[position].toInt())
            } else {
                holder.civNoColor.visibility = View.VISIBLE
                holder.civColor.visibility = View.GONE

            }
        }

        holder.rlItemColor.setOnClickListener {
            // Uses the position captured at bind time.
            listener.onItemColorSelected(position, listColorTheme[position].toInt())

        }

        if (currentPosition == position) {
            holder.backgroundSelect.visibility = View.VISIBLE
        } else {
            holder.backgroundSelect.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ViewHolder(view)
    }

    fun setCurrentPosition(position:Int){
        // Redraws the old row first so its highlight clears, then redraws the new one.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    fun setItemSelect(color: Int){
        // Searches linearly by Int value; if nothing matches, position ends equal to the list
        // size.
        var position = 0
        for (item in listColorTheme){
            if(color == item.toInt()){
                break
            }
            position ++
        }

        setCurrentPosition(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val civColor: CircleImageView = view.findViewById(R.id.civColor)
        val civNoColor: CircleImageView = view.findViewById(R.id.civNoColor)
        val backgroundSelect: CircleImageView= view.findViewById(R.id.civBackgroundSelected)
        val rlItemColor: RelativeLayout = view.findViewById(R.id.rlItemColor)
    }
}

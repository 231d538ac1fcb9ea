/*
 * Shows canvas size presets in a RecyclerView and reports the user's choice to an
 * OnItemCanvasSelect listener. A click reports the preset directly, or, for an entry marked as
 * custom, opens a dialog that reads a width and height ratio and passes them to onCustomCanvas.
 * Either way, select then marks the clicked row as the only selected one and rebinds every row, so
 * icons switch between normal and selected images. The last accepted custom ratio stays in the
 * adapter and prefills the dialog next time.
 */
package com.branovex.backgrounderaser.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.branovex.backgrounderaser.R

internal class CanvasAdapter(val listener: OnItemCanvasSelect, val activity: Activity) :
    RecyclerView.Adapter<CanvasAdapter.ViewHolder>() {

    /**
     * Holds one preset whose wr and hr of 1000 and 1414 are not the custom marker, so clicking it
     * reports the preset directly.
     */
    val listColorTheme : ArrayList<CanvasInfo> = arrayListOf(
        CanvasInfo(R.drawable.canvas_o5, R.drawable.canvas_o6, R.string.h2, 1000, 1414),

        )

    var currentSelectedPosition = 0

    /**
     * Together with currentCanvasHeight, this holds the last accepted custom ratio; both start at
     * 1f, so the dialog first shows 1.0 and 1.0.
     */
    var currentCanvasWidth = 1f

    var currentCanvasHeight = 1f

    private fun showCanvasCustomDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.dialog_canvas_custom, null)
        val edtWidthRatio = dialogView.findViewById<EditText>(R.id.edtWidthRatio)
        val edtHeightRatio = dialogView.findViewById<EditText>(R.id.edtHeightRatio)
        edtWidthRatio.setText("" + currentCanvasWidth)
        edtHeightRatio.setText("" + currentCanvasHeight)
        builder.setView(dialogView)
        builder.setTitle(R.string.custom)
        builder.setPositiveButton(
            R.string.ok
        ) { dialog, _ ->
            val wRatio = edtWidthRatio.text.toString().toFloatOrNull()
            val hRatio = edtHeightRatio.text.toString().toFloatOrNull()
            // If either field fails to parse, for example when it is empty or reads "2x", the
            // listener is not called and the stored ratio keeps its old value.
            if (wRatio != null && hRatio != null) {
                listener.onCustomCanvas(wRatio, hRatio)
                currentCanvasHeight = hRatio
                currentCanvasWidth = wRatio
                dialog.dismiss()
            }
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog, _ ->
            dialog.dismiss()
        }
        // The dialog is only created and shown while the activity is neither finishing nor
        // destroyed; otherwise the click shows nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val alertDialog = builder.create()
            alertDialog.show()
        }

    }

    internal class CanvasInfo(
        @DrawableRes val iconRes: Int,
        @DrawableRes val iconSelectedRes: Int,
        @StringRes val nameRes: Int,
        val wr : Int,
        val hr : Int,
        val fixed : Boolean = false,
        var isSelected: Boolean = false,
    )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBg = view.findViewById<ImageView>(R.id.imgBG)
        val tvName = view.findViewById<TextView>(R.id.tvName)
    }

    override fun getItemCount(): Int {
        return listColorTheme.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listColorTheme[position]

        if (item.isSelected) {
            holder.imgBg.setImageResource(item.iconSelectedRes)
        } else {
            holder.imgBg.setImageResource(item.iconRes)
        }

        holder.tvName.text = holder.itemView.context.getString(item.nameRes)

        holder.itemView.setOnClickListener {
            // wr 0 with hr -1 marks the entry that asks for a custom ratio
            if(item.wr == 0 && item.hr == -1) {
                showCanvasCustomDialog(it.context)
            } else {
                listener.onItemCanvasSelected(position, item)
            }
            // This runs for custom clicks too, so the custom row is highlighted even if the dialog
            // is then cancelled.
            select(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_canvas,
                parent,
                false
            )
        )
    }

    fun select(position: Int) {
        listColorTheme.forEachIndexed { index, templateInfo ->
            templateInfo.isSelected = position == index
        }
        currentSelectedPosition = position
        // Every row is rebound, because both the old and the new selection need their icons
        // redrawn.
        notifyDataSetChanged()
    }


}

/*
 * Shows a list of canvas aspect-ratio choices, each with two icons, a name and a width:height
 * ratio, and reports taps to an OnItemCanvasSelect listener. A tap on a preset sends its position
 * and CanvasInfo to onItemCanvasSelected. The entry with wr 0 and hr -1 instead opens a dialog,
 * and numbers accepted there go to onCustomCanvas. After either path, select moves the highlight,
 * which onBindViewHolder draws by comparing each row with currentSelectedPosition.
 */
package com.zenrarix.Intro.canvas

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branovex.backgrounderaser.R

class CanvasAdapter(val listener:OnItemCanvasSelect) : RecyclerView.Adapter<CanvasAdapter.ViewHolder>() {
    /**
     * Index into listColorTheme of the highlighted row; starts at 0 and changes only through
     * select.
     */
    var currentSelectedPosition: Int = 0
    /**
     * Fixed list in display order; each entry holds icon, selected icon, name, then the wr and hr
     * ratio parts, for example 16 and 9. Listeners receive positions in this list.
     */
    val listColorTheme: ArrayList<CanvasInfo> = arrayListOf(
        CanvasInfo(R.drawable.os, R.drawable.ot, R.string.d4, 0, 0),
        CanvasInfo(
            R.drawable.canvas_custome_o9,
            R.drawable.o_,
            R.string.bk,
            0,
            -1
        ),
        CanvasInfo(R.drawable.nb, R.drawable.nc, R.string.h9, 1, 1),
        CanvasInfo(R.drawable.np, R.drawable.nq, R.string.h_, 4, 5),
        CanvasInfo(R.drawable.oo, R.drawable.op, R.string.ha, 9, 16),
        CanvasInfo(R.drawable.p0, R.drawable.p1, R.string.hh_canvas, 16, 9),
        CanvasInfo(R.drawable.nv, R.drawable.nw, R.string.gx, 5, 4),
        CanvasInfo(R.drawable.nj, R.drawable.nk, R.string.gs, 3, 4),
        CanvasInfo(R.drawable.nn, R.drawable.no, R.string.gu, 4, 3),
        CanvasInfo(R.drawable.canvas_o3, R.drawable.canvas_o4, R.string.h1, 9, 16),
        CanvasInfo(R.drawable.n_, R.drawable.na, R.string.gn, 16, 9),
        CanvasInfo(R.drawable.oa, R.drawable.ob, R.string.hf, -1, 0),
        CanvasInfo(R.drawable.ok, R.drawable.ol, R.string.hd, 1, 1),
        CanvasInfo(R.drawable.og, R.drawable.oh, R.string.h6, 1920, 1080),
        CanvasInfo(R.drawable.oc, R.drawable.od, R.string.h4, 1200, 628),
        CanvasInfo(R.drawable.nd, R.drawable.ne, R.string.canvas_ratio12, 1, 2),
        CanvasInfo(R.drawable.oy, R.drawable.oz, R.string.hc, 2, 1),
        CanvasInfo(R.drawable.ow, R.drawable.ox, R.string.h8, 3, 1),
        CanvasInfo(R.drawable.oa, R.drawable.ob, R.string.hg, -1, 0),
        CanvasInfo(R.drawable.nz, R.drawable.o0, R.string.gz, 7, 5),
        CanvasInfo(R.drawable.nh, R.drawable.ni, R.string.gy, 6, 4),
        CanvasInfo(R.drawable.nf, R.drawable.ng, R.string.gv, 4, 6),
        CanvasInfo(R.drawable.nt, R.drawable.nu, R.string.gw, 5, 3),
        CanvasInfo(R.drawable.nl, R.drawable.nm, R.string.gt, 3, 5),
        CanvasInfo(R.drawable.canvas_o1, R.drawable.canvas_o2, R.string.h0, 4, 5),
        CanvasInfo(R.drawable.nv, R.drawable.nw, R.string.gm, 5, 4),
        CanvasInfo(R.drawable.canvas_o5, R.drawable.canvas_o6, R.string.h2, 1000, 1414),
        CanvasInfo(R.drawable.oq, R.drawable.or, R.string.hb, 85, 110)
    )


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgBg: ImageView = view.findViewById(R.id.imgBG)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    /**
     * One list entry; select keeps isSelected in step, but drawing reads currentSelectedPosition
     * instead.
     */
    class CanvasInfo(
        val iconRes: Int,
        val iconSelectedRes: Int,
        val nameRes: Int,
        val wr: Int,
        val hr: Int,
        val fixed: Boolean = false,
        var isSelected: Boolean = false
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_canvas,parent,false))
    }

    override fun getItemCount(): Int {
        return listColorTheme.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val canvasInfo = listColorTheme[position]
        // Only the row at currentSelectedPosition gets the selected icon; the full rebind after
        // select redraws the old one plain.
        if (currentSelectedPosition == position) {
            holder.imgBg.setImageResource(canvasInfo.iconSelectedRes)


        } else {
            holder.imgBg.setImageResource(canvasInfo.iconRes)
        }

        holder.tvName.text = holder.itemView.context.getString(canvasInfo.nameRes)
        // The handler captures this bind's position, which stays valid because the list never
        // changes size or order.
        holder.itemView.setOnClickListener {
            // wr 0 / hr -1 marks the custom ratio entry
            if (canvasInfo.wr == 0 && canvasInfo.hr == -1) {
                showCanvasCustomDialog(it.context)
            } else {
                listener.onItemCanvasSelected(position, canvasInfo)
            }

            // Also runs for the custom entry, so that entry stays highlighted even if its dialog
            // is cancelled.
            select(position)


        }
    }

    /**
     * Marks only the given index as selected, records it, and rebinds every row so the previous
     * highlight is cleared.
     */
    fun select(position: Int) {
        listColorTheme.forEachIndexed { i, colorPickerTheme ->
            colorPickerTheme.isSelected = position == i
        }
        currentSelectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Last custom ratio accepted in the dialog, starting at 1 by 1; used only to prefill the two
     * fields.
     */
    var currentCanvasWidth = 1f
    var currentCanvasHeight = 1f


    private fun showCanvasCustomDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_canvas_custom, null)
        val edtWidthRatio = view.findViewById<EditText>(R.id.edtWidthRatio)
        val edtHeightRatio = view.findViewById<EditText>(R.id.edtHeightRatio)
        // Float text, so the first dialog shows 1.0 and 1.0.
        edtWidthRatio.setText(currentCanvasWidth.toString() + "")
        edtHeightRatio.setText(currentCanvasHeight.toString() + "")
        builder.setView(view)
        builder.setTitle(R.string.custom)

        builder.setPositiveButton(
            com.elrino.inappupdate.R.string.ok
        ) { dialog: DialogInterface, which: Int ->
            val wr = edtWidthRatio.text.toString().toFloatOrNull()
            val hr = edtHeightRatio.text.toString().toFloatOrNull()
            // Text that is not a float, such as an empty field, skips the listener and keeps the
            // stored ratio; zero or negative numbers are not rejected here.
            if (listener != null && wr != null && hr != null) {
                listener.onCustomCanvas(wr, hr)
                // Saved after the listener is told, so the next dialog opens with these values.
                currentCanvasHeight = hr
                currentCanvasWidth = wr
                dialog.dismiss()
            }
        }
        builder.setNegativeButton(
            com.ads.control.R.string.cancel
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }


}

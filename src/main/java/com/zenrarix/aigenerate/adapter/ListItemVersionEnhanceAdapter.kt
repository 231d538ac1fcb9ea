/*
 * Backs a RecyclerView of enhancement versions, where each row shows an image, a name, a premium
 * badge for pro items and an overlay on the selected row. The list is first loaded by
 * ListItemVersionEnhance.getListItemFromFireBase and can be replaced through setData, while the
 * selection is held as a single position in itemSelected. Callers track API state by changing
 * statusCallApi on the items: updateStatusCallApi marks the matching version as waiting, and
 * getItemWaitCallApi reads it back. Results are stored with updatePathEnhanceWithVersion. Row taps
 * are forwarded to the listener with the row's position and version.
 */
package com.zenrarix.aigenerate.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.model.StatusCallApi
import com.zenrarix.Intro.model.StatusWaterMark
import com.zenrarix.Intro.util.logD
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemListStyleResultBinding

class ListItemVersionEnhanceAdapter(
    var context: Context,
    val listener: OnNewItemEnhanceSelected,
) : RecyclerView.Adapter<ListItemVersionEnhanceAdapter.ViewHolder>() {


    /**
     * Filled from the constructor context when the adapter is created; setData replaces the whole
     * list.
     */
    var listItemVersionEnhance: List<ItemVersionEnhance> =
        ListItemVersionEnhance.getListItemFromFireBase(context)

    interface OnNewItemEnhanceSelected{
        fun onItemEnhanceSelected(position: Int,versionEnhance: VersionEnhance)
    }
    /**
     * Resets every item to NONE, so getItemWaitCallApi returns null until updateStatusCallApi runs
     * again.
     */
    fun clearStatusLoadApi(){
        for(itemVersionEnhance in listItemVersionEnhance){
            itemVersionEnhance.statusCallApi = StatusCallApi.NONE
        }
    }
    fun isRemoveWaterMark(itemVersionEnhance : ItemVersionEnhance) : Boolean{
        return itemVersionEnhance.statusWaterMark == StatusWaterMark.REMOVE_WATER_MARK
    }
    /**
     * Returns the first item with a matching version, or null if none matches.
     */
    fun getItemEnhanceWithVersion(versionEnhance: VersionEnhance):ItemVersionEnhance?{
        return listItemVersionEnhance.firstOrNull { it.versionEnhance == versionEnhance}
    }
    /**
     * Returns -1 when no item has this version, as indexOfFirst does.
     */
    fun getPositionWithVersion(versionEnhance: VersionEnhance):Int{
        return listItemVersionEnhance.indexOfFirst { it.versionEnhance == versionEnhance}
    }
    /**
     * Does nothing when no item has this version.
     */
    fun updatePathEnhanceWithVersion(versionEnhance: VersionEnhance,pathResult:String){
        getItemEnhanceWithVersion(versionEnhance)?.pathFromCallApi = pathResult
    }
    class ViewHolder(val binding:ItemListStyleResultBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * -1 means that no row is selected, because no bound position ever equals it.
     */
    private var itemSelected = -1
    @SuppressLint("NotifyDataSetChanged")
    fun setData(listItemVersionEnhance: List<ItemVersionEnhance>){
        this.listItemVersionEnhance = listItemVersionEnhance
        notifyDataSetChanged()
    }
     /**
      * Both the old and the new position are notified, so the old row loses its overlay and the
      * new one gains it; going from 2 to 5, for example, redraws rows 2 and 5.
      */
     fun setItemSelected (position: Int){
        notifyItemChanged(itemSelected)
        itemSelected = position
        notifyItemChanged(itemSelected)
    }
    /**
     * Changes state only and does not notify the view; the matching item becomes WAIT_CALL_API and
     * every other item becomes NONE.
     */
    fun updateStatusCallApi(versionEnhance: VersionEnhance){
        for(itemVersionEnhance in listItemVersionEnhance){
            if(itemVersionEnhance.versionEnhance == versionEnhance){
                itemVersionEnhance.statusCallApi = StatusCallApi.WAIT_CALL_API
            }else{
                itemVersionEnhance.statusCallApi = StatusCallApi.NONE
            }
        }
    }
    fun setSelectedWithVersion(versionEnhance: VersionEnhance): Unit {
        // indexOf on a null result gives -1, so an unknown version leaves no row selected.
        val position = listItemVersionEnhance.indexOf(getItemEnhanceWithVersion(versionEnhance))
        notifyItemChanged(itemSelected)
        itemSelected = position
        notifyItemChanged(itemSelected)
    }
    override fun getItemCount(): Int{
        logD(this,":size: ${listItemVersionEnhance.size}")
        return listItemVersionEnhance .size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListStyleResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    fun getItemWaitCallApi(): ItemVersionEnhance? {
        return listItemVersionEnhance.firstOrNull { it.statusCallApi == StatusCallApi.WAIT_CALL_API}
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // INVISIBLE keeps the badge's layout space, unlike the GONE used for the overlay below.
        if (listItemVersionEnhance[position].isPro) {
            holder.binding.icPremium.visibility = View.VISIBLE
        } else {
            holder.binding.icPremium.visibility = View.INVISIBLE
        }
        Glide.with(context)
            .load(listItemVersionEnhance[position].resource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.imgStyles)


        holder.binding.txtStyle.text = listItemVersionEnhance[position].name
        // Both branches set the background and the overlay because recycled views may still show
        // another row's highlight.
        if (itemSelected == position) {
            holder.binding.cvItemStyle.setBackgroundResource(R.drawable.bg_btn_dialog_no)
            holder.binding.llOverlay.visibility = View.VISIBLE
        } else {
            holder.binding.cvItemStyle.background = null
            holder.binding.llOverlay.visibility = View.GONE

        }
        // The listener gets the position captured at bind time; the selection changes only when
        // the caller then calls setItemSelected or setSelectedWithVersion.
        holder.itemView.setOnClickListener {
            listener.onItemEnhanceSelected(position,listItemVersionEnhance.get(position).versionEnhance)
        }

    }

}

/*
 * Shows the enhance versions in a RecyclerView, one row per item, with the name, a badge and a
 * highlighted background on the selected row. Rows come from
 * ListItemVersionEnhance.getListItemFromFireBase(context) and are changed in place by the reload,
 * remove and set methods, each followed by a notify call so the affected rows rebind. A click does
 * not change the selection; it only reports the position and version to the listener, and the
 * highlight moves only through setItemSelected or setSelectedWithVersion. Call-API state sits on
 * the items: updateStatusCallApi marks a version WAIT_CALL_API, getItemWaitCallApi finds it, and
 * clearStatusLoadApi resets every item.
 */
package com.zenrarix.Intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.model.StatusCallApi
import com.zenrarix.Intro.model.StatusWaterMark
import com.zenrarix.Intro.util.logD
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemSelectVersionEnhanceBinding

/**
 * Selectable list of enhance versions. At most one row is drawn highlighted, tracked by its
 * position in itemSelected.
 */
class SelectVersionEnhanceAdapter(val context: Context, val listener: OnItemEnhanceSelected) : RecyclerView.Adapter<SelectVersionEnhanceAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted until a setter runs; a value of -1 matches no
     * row, so nothing is highlighted.
     */
    private var itemSelected:Int = 0

    /**
     * setData replaces this reference, but reloadListVersionEnhance and setListVersionEnhance
     * clear and refill it in place, so they also change a list the caller passed to setData.
     */
    var listItemVersionEnhance: MutableList<ItemVersionEnhance> = ListItemVersionEnhance.getListItemFromFireBase(context)


    /**
     * No notify call follows, because onBindViewHolder does not draw statusCallApi.
     */
    fun clearStatusLoadApi(){
        for (item in listItemVersionEnhance){
            item.statusCallApi = StatusCallApi.NONE
        }
    }

    override fun getItemCount(): Int {
        logD(":size: ${listItemVersionEnhance.size}")
        return listItemVersionEnhance.size
    }

    /**
     * Linear scan that returns the first item with this version, or null when none has it;
     * setSelectedWithVersion and updatePathEnhanceWithVersion rely on the null case.
     */
    fun getItemEnhanceWithVersion(versionEnhance: VersionEnhance):ItemVersionEnhance?{
        for (item in listItemVersionEnhance){
            if(item.versionEnhance == versionEnhance){
                return item
            }
        }

        return null
    }

    /**
     * Returns the first WAIT_CALL_API item, or null when no call is pending.
     */
    fun getItemWaitCallApi():ItemVersionEnhance?{
        for (item in listItemVersionEnhance){
            if(item.statusCallApi == StatusCallApi.WAIT_CALL_API){
                return item
            }
        }

        return null
    }

    fun getPositionWithVersion(versionEnhance: VersionEnhance): Int{
        for ( (index ,item )in listItemVersionEnhance.withIndex()){
            if(item.versionEnhance == versionEnhance){
                return index
            }
        }

        return -1
    }

    fun isRemoveWaterMark(itemVersionEnhance: ItemVersionEnhance):Boolean{
        return itemVersionEnhance.statusWaterMark == StatusWaterMark.REMOVE_WATER_MARK
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvEnhanceName.text = listItemVersionEnhance[position].name

        //set visible pro or free times
        if(listItemVersionEnhance[position].timeFreeUsedFromSpinWheel >0 && !AppPurchase.getInstance().isPurchased){
            holder.binding.frPro.visibility = View.VISIBLE
            holder.binding.tvPro.text = "${context.getText(R.string.free_x_times)}"+"${listItemVersionEnhance[position].timeFreeUsedFromSpinWheel}"
        }else{
            holder.binding.tvPro.text = "PRO"
            //set visible pro with item pro
            if(listItemVersionEnhance[position].isPro ){
                holder.binding.frPro.visibility = View.VISIBLE
            }else{
                holder.binding.frPro.visibility = View.INVISIBLE
            }
        }






        // Reads adapterPosition when the click happens instead of the bound position, so a row
        // that moved still reports its current index. Clicks are ignored while the row has
        // NO_POSITION.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            listener.onItemEnhanceSelected(currentPosition,listItemVersionEnhance[currentPosition].versionEnhance)
        }
        // Every bind sets both the background and isSelected, so a recycled row never keeps the
        // highlight from the item it showed before.
        if(itemSelected == position){
            holder.binding.llVersionEnhance.background = ContextCompat.getDrawable(holder.binding.llVersionEnhance.context,R.drawable.backtabs)
            holder.binding.root.isSelected = true
        }else{
            holder.binding.llVersionEnhance.background = ContextCompat.getDrawable(holder.binding.llVersionEnhance.context,R.drawable.bg_item_enhance_no_selected)
            holder.binding.root.isSelected = false
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(ItemSelectVersionEnhanceBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Each item's count is reset from FreeTimesSpinWheel, and purchased users get 0, which makes
     * the badge fall back to PRO or hidden. The same objects are collected and copied back, so
     * items are updated in place.
     */
    fun reloadListVersionEnhance(){
        val listVersionEnhanceReload: MutableList<ItemVersionEnhance> = mutableListOf()
        for (itemVersionEnhance in listItemVersionEnhance){
            itemVersionEnhance.timeFreeUsedFromSpinWheel = FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(itemVersionEnhance.versionEnhance)

            if(AppPurchase.getInstance().isPurchased){
                itemVersionEnhance.timeFreeUsedFromSpinWheel = 0
            }
            listVersionEnhanceReload.add(itemVersionEnhance)
        }
        listItemVersionEnhance.clear()
        listItemVersionEnhance.addAll(listVersionEnhanceReload)
        notifyDataSetChanged()
    }


     class ViewHolder(val binding: ItemSelectVersionEnhanceBinding) : RecyclerView.ViewHolder(binding.root)

    fun removeItem(itemVersionEnhance: ItemVersionEnhance){
        /**
         * The index must be read before remove(), because the item is no longer in the list
         * afterwards.
         */
        val posItemRemove = listItemVersionEnhance.indexOf(itemVersionEnhance)
        listItemVersionEnhance.remove(itemVersionEnhance)
        notifyItemRemoved(posItemRemove)
    }

    fun setData(listItemVersionEnhance: MutableList<ItemVersionEnhance>){
        this.listItemVersionEnhance = listItemVersionEnhance
        notifyDataSetChanged()

    }

    /**
     * Notifying the old position and then the new one rebinds both rows, so one loses the
     * highlight and the other gains it.
     */
    fun setItemSelected(position: Int) {
        notifyItemChanged(itemSelected)
        this.itemSelected = position
        notifyItemChanged(itemSelected)
    }

    fun setListVersionEnhance(newList: List<ItemVersionEnhance>) {
        listItemVersionEnhance.clear()
        listItemVersionEnhance.addAll(newList)
        notifyDataSetChanged()
    }

    fun setSelectedWithVersion(versionEnhance: VersionEnhance) {
        // When no item has the version, indexOf(null) gives -1, so no row is highlighted
        // afterwards.
        val posItemVerSelect = listItemVersionEnhance.indexOf(getItemEnhanceWithVersion(versionEnhance))
        notifyItemChanged(itemSelected)
        itemSelected = posItemVerSelect
        notifyItemChanged(itemSelected)
    }

    fun updatePathEnhanceWithVersion(versionEnhance: VersionEnhance, pathResult: String){
        // Does nothing when no item has this version.
        getItemEnhanceWithVersion(versionEnhance)?.pathFromCallApi = pathResult
    }

    /**
     * Marks every item of this version WAIT_CALL_API and resets all others to NONE, so
     * getItemWaitCallApi then returns this version.
     */
    fun updateStatusCallApi( versionEnhance: VersionEnhance ) {
        for (item in listItemVersionEnhance){
            if(item.versionEnhance == versionEnhance){
                item.statusCallApi = StatusCallApi.WAIT_CALL_API
            }else{
                item.statusCallApi = StatusCallApi.NONE
            }
        }
    }


    interface OnItemEnhanceSelected {
        fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance)
    }
}

/*
 * Generic RecyclerView adapter that owns a private list of items and leaves view inflation and
 * binding to subclasses through createBinding and bind. Each mutator edits the list and then
 * notifies the view; most of them trigger a full data-set refresh. currentPosition marks one
 * chosen row, and setCurrentPos redraws both the old and the new row.
 */
package com.talvinia.base.basecode.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseAdapter<T, VB>.ViewHolder>() {
    private val listItem = mutableListOf<T>()
    var currentPosition = -1
    /**
     * Holds only the most recently created binding; each ViewHolder keeps its own.
     */
    private var binding: VB? = null

    val listItem_2: List<T>
        get() = listItem

    fun getListItem(): ArrayList<T> {
        // Returns the live backing list, not a copy, so edits made through it trigger no notify
        // call.
        return listItem as ArrayList<T>
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.binding, listItem[position], position)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB, item: T, position: Int)

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = createBinding(inflater, parent)
        return ViewHolder(binding!!)
    }

    fun setItems(items: List<T>) {
        listItem.clear()
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    fun addItems(item: List<T>) {
        listItem.addAll(item)
        notifyDataSetChanged()
    }

    fun addItem(item: T, index: Int) {
        listItem.add(index, item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Only negative positions are skipped; a position at or past the size reaches removeAt
        // unchecked.
        if(position >= 0) {
            listItem.removeAt(position)
            notifyDataSetChanged()
        }
    }
    fun changeItemWithPos(index: Int, newitem: T){
        // Out-of-range indexes return silently here, unlike in addItem and removeItem.
        if (index < 0 || index >= listItem.size) return
        listItem[index] = newitem
        notifyItemChanged(index)
    }

    fun setCurrentPos(posAdapter: Int) {
        // Redraws the old row first (-1 before any selection), then the new one, after
        // currentPosition changes.
        notifyItemChanged(currentPosition)
        currentPosition = posAdapter
        notifyItemChanged(posAdapter)
    }

    inner class ViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}

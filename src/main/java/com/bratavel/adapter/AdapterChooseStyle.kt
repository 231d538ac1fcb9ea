/*
 * Binds enhancement-style entries into selectable rows. Each row shows the name and a Glide-loaded
 * preview, highlights the row whose position equals currentPosition, and forwards taps to the
 * OnItemChooseStyleSelected callback. reloadListVersionEnhance rewrites each item's free-use count
 * from FreeTimesSpinWheel and sets it to zero for purchasers. It then replaces the adapter's list
 * and redraws, so bind shows or hides the free badge.
 */
package com.bratavel.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemVersionEnhanceNewUiBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class AdapterChooseStyle(
    val mContext: Context,
    val onItemSelected: OnItemChooseStyleSelected,
) : BaseAdapter<ItemVersionEnhance, ItemVersionEnhanceNewUiBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemVersionEnhanceNewUiBinding, item: ItemVersionEnhance, position: Int) {
        binding.tvVersion.text = item.name
        Glide.with(mContext)
            .load(item.resourceChooseStyle)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .into(binding.imgContent)

        if (currentPosition == position) {
            binding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_selected_choose_style)
        } else {
            // Cleared explicitly because a recycled row may still carry the highlight from an
            // earlier position.
            binding.root.background = null
        }

        binding.root.setOnClickListener {
            onItemSelected.onItemSelected(item, position)
        }
        // The badge needs a positive count and no purchase. A count of 3 reads Free x3, while a
        // count of 0 or a purchase hides it.
        if (item.timeFreeUsedFromSpinWheel > 0 && ! AppPurchase.getInstance().isPurchased) {
            beVisible(binding.tvFreeTime)
            binding.tvFreeTime.text = "Free x" + item.timeFreeUsedFromSpinWheel
        } else {
            beGone(binding.tvFreeTime)
        }
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVersionEnhanceNewUiBinding {
        return ItemVersionEnhanceNewUiBinding.inflate(inflater, parent, false)
    }


    // Refreshes the remaining free spin-wheel uses of each item
    fun reloadListVersionEnhance() {
        logD(this, "LC: ===> reloadListVersionEnhance: ${AppPurchase.getInstance().isPurchased}")
        val listNewEnhance = mutableListOf<ItemVersionEnhance>()
        // Iterating a copy collects every item before getListItem() is cleared below; the items
        // themselves are updated in place.
        listItem_2.toMutableList().forEach {
            it.timeFreeUsedFromSpinWheel = FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(it.versionEnhance)
            if (AppPurchase.getInstance().isPurchased) it.timeFreeUsedFromSpinWheel = 0 // purchased users have no free-times counter
            listNewEnhance.add(it)
        }
        getListItem().clear()
        getListItem().addAll(listNewEnhance)
        notifyDataSetChanged()
    }
}

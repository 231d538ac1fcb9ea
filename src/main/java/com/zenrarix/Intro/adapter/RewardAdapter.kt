/*
 * Renders EventStatusModel rows for spin-wheel reward events. Each row gets an icon chosen by
 * event id, a background chosen by readiness and a title taken from the id's displayName. Taps on
 * the txtnhan view go to the ItemSelected listener with the item and its position, and the adapter
 * never changes the item itself.
 */
package com.zenrarix.Intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemEventRewardBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class RewardAdapter :
    BaseAdapter<EventStatusModel, ItemEventRewardBinding> {
    val context: Context
    private val itemSelected: ItemSelected

    constructor(context: Context, itemSelected: ItemSelected) : super() {
        this.context = context
        this.itemSelected = itemSelected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemEventRewardBinding {
        val binding = ItemEventRewardBinding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * Returns a drawable id and sets nothing itself: ready events get bg_view and all others get
     * bg_view2.
     */
    private fun setBackgroundForEventId(isReady: Boolean): Int {
        return if (isReady) {
            R.drawable.bg_view
        } else {
            R.drawable.bg_view2
        }
    }

    /**
     * The when is exhaustive over EventSpinWheelId, so a new enum constant will not compile until
     * it gets an icon here. Both style events share ic_use, and both spin events share
     * ic_rotation_luck.
     */
    private fun setIconForEventId(eventId: EventSpinWheelId): Int {
        return when (eventId) {
            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> R.drawable.calender
            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> R.drawable.ic_video
            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> R.drawable.ic_use
            EventSpinWheelId.EVENT_SpinWheel_5 -> R.drawable.ic_use
            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> R.drawable.ic_rotation_luck
            EventSpinWheelId.EVENT_SpinWheel_6 -> R.drawable.ic_rotation_luck
        }
    }

    override fun bind(
        binding: ItemEventRewardBinding,
        item: EventStatusModel,
        position: Int
    ) {
        val background = setBackgroundForEventId(item.isReady)
        val icon = setIconForEventId(item.eventSpinWheelId)
        binding.calender.setBackgroundResource(icon)
        binding.event1.setBackgroundResource(background)
        binding.title.text = item.eventSpinWheelId.displayName
        // Only txtnhan responds to taps, not the whole row, and isReady is not checked, so the
        // listener fires in either state.
        binding.txtnhan.setOnClickListener {
                itemSelected.itemSelected(item, position)
        }

    }

    interface ItemSelected {
        fun itemSelected(eventStatusModel: EventStatusModel, position: Int)
    }

}

/*
 * Renders spin-wheel reward rows whose look follows each EventStatusModel's state. bind first
 * shows or hides the progress text. It then lets itemReady style the row as claimable or pending,
 * lets itemReceive override that for a received login event, and finally sets the icon and title.
 * Tapping txtnhan notifies the ItemSelected listener and, when the item is ready, marks it
 * received in place and restyles the row at once. changeItemWithId swaps a model by event id and
 * rebinds only that row.
 */
package com.zenrarix.Intro.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemEvent1Binding
import com.talvinia.base.basecode.adapter.BaseAdapter

class RewardLuckyWheelAdapter :
    BaseAdapter<EventStatusModel, ItemEvent1Binding> {

    val context: Context
    val itemSelected: ItemSelected

    constructor(context: Context, itemSelected: ItemSelected) : super() {
        this.context = context
        this.itemSelected = itemSelected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemEvent1Binding {
        val binding = ItemEvent1Binding.inflate(inflater, parent, false)
        return binding
    }

    /**
     * The style and spin events put the total taken from process into the title, so a process of
     * "2/5" supplies "5". The _5 and _6 cases format through String.format, which uses the default
     * locale, while the others pass the argument to getString.
     */
    private fun setLabelForItem(item: EventStatusModel): String {
        return when (item.eventSpinWheelId) {
            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> context.getString(R.string.login_day_1)
            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> context.getString(R.string.watch_to_receive_rewards)
            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles ->
                context.getString(R.string.use_3_styles, extractNumberAfterSlash(item.process))
            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin ->
                context.getString(R.string.use_5_spins, extractNumberAfterSlash(item.process))
            EventSpinWheelId.EVENT_SpinWheel_5 -> {
                val template = context.getString(R.string.use_x_styles)
                String.format(template, extractNumberAfterSlash(item.process))
            }

            EventSpinWheelId.EVENT_SpinWheel_6 -> {
                val template = context.getString(R.string.use_x_spins)
                String.format(template, extractNumberAfterSlash(item.process))
            }
        }
    }

    /**
     * Splits on every slash, keeps the second piece and strips ')' from both of its ends. For
     * example, "(2/5)" gives "5", "1/2/3" gives "2", and "3", which has no slash, gives an empty
     * string.
     */
    private fun extractNumberAfterSlash(inputString: String): String {
        return inputString.split("/").getOrNull(1)?.trim(')') ?: ""
    }

    /**
     * Every event id maps to the same go_ string, and the exhaustive when still forces any new
     * enum constant to be listed.
     */
    private fun setLabelForButton(eventId: EventSpinWheelId): String {
        return when (eventId) {
            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> context.getString(R.string.go_)
            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> context.getString(R.string.go_)
            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> context.getString(R.string.go_)
            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> context.getString(R.string.go_)
            EventSpinWheelId.EVENT_SpinWheel_5 -> context.getString(R.string.go_)
            EventSpinWheelId.EVENT_SpinWheel_6 -> context.getString(R.string.go_)

        }
    }

    /**
     * Rocks the view between 0 and 3 degrees. Each 50 ms pass runs five more times with
     * alternating direction, for about 300 ms in total.
     */
    fun animation(view: View) {
        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 3f)
        rotationAnimator.duration = 50
        rotationAnimator.repeatCount = 5
        rotationAnimator.interpolator = AccelerateDecelerateInterpolator()
        rotationAnimator.repeatMode = ObjectAnimator.REVERSE
        rotationAnimator.start()
    }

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

    /**
     * Resets visibility first, so a reused row that showed the received state gets its button
     * back. Ready items then get bg_view, bg_frame, button and the get label, and all others get
     * the pending drawables and the go_ label.
     */
    private fun itemReady(binding: ItemEvent1Binding, item: EventStatusModel) {
        binding.txtnhan.visibility = View.VISIBLE
        binding.received.visibility = View.GONE
        if (item.isReady) {
            binding.event1.setBackgroundResource(R.drawable.bg_view)
            binding.watch.setBackgroundResource(R.drawable.bg_frame)
            binding.txtnhan.setBackgroundResource(R.drawable.button)
            binding.txtnhan.text = context.getString(R.string.get)
        } else {
            binding.event1.setBackgroundResource(R.drawable.bg_view2)
            binding.watch.setBackgroundResource(R.drawable.bg_frame3)
            binding.txtnhan.setBackgroundResource(R.drawable.button_primary)
            binding.txtnhan.text = setLabelForButton(item.eventSpinWheelId)
        }
    }

    /**
     * Applies the received look only to a received login event, and other received events keep
     * what itemReady set. It must run after itemReady because it overrides that method's
     * visibility and backgrounds.
     */
    private fun itemReceive(binding: ItemEvent1Binding, item: EventStatusModel) {
        if (item.isReceived) {
            if (item.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                binding.txtnhan.visibility = View.GONE
                binding.received.visibility = View.VISIBLE
                binding.event1.setBackgroundResource(R.drawable.bg_view2)
                binding.watch.setBackgroundResource(R.drawable.bg_frame3)

                Log.e("check123", item.eventSpinWheelId.toString())
            }


        }
        Log.e("check12", item.eventSpinWheelId.toString())


    }

    override fun bind(
        binding: ItemEvent1Binding,
        item: EventStatusModel,
        position: Int
    ) {
        // Login and watch-ads events show no progress, and the others display the process string
        // unchanged.
        if (item.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN || item.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {
            binding.progress.visibility = View.GONE
        } else {
            binding.progress.visibility = View.VISIBLE
            binding.progress.text = item.process
        }
        itemReady(binding, item)
        itemReceive(binding, item)
        val icon = setIconForEventId(item.eventSpinWheelId)
        binding.calender.setBackgroundResource(icon)
        binding.title.text = setLabelForItem(item)
        // The handler captures this item and binding, so it mutates the shared model and restyles
        // the row without notifying the adapter. The listener is called first, whatever isReady
        // holds.
        binding.txtnhan.setOnClickListener {
            itemSelected.itemSelected(item, position)
            if (item.isReady) {
                item.isReceived = true
                itemReceive(binding, item)
            }

        }

    }

    /**
     * Replaces only the first row whose event id matches and rebinds just that index, and an
     * unknown id changes nothing.
     */
    fun changeItemWithId(id: EventSpinWheelId, newItem: EventStatusModel) {
        val index = getListItem().indexOfFirst { it.eventSpinWheelId == id }
        if (index != -1) {
            getListItem()[index] = newItem
            notifyItemChanged(index)
        }
    }


    interface ItemSelected {
        fun itemSelected(eventStatusModel: EventStatusModel, position: Int)
    }


}

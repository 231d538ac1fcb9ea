/*
 * Binds each EventStatusModel into an event row: bind picks the button look from isReady, the
 * received badge from isReceived, and the icon and label from the event id. itemReady runs first
 * and resets the button and badge visibility for every row, so itemReceive, which only switches
 * them for received login events, must run after it. A click on the button reports the item and
 * position through ItemSelected; if the item is ready, it is marked received in place and that
 * row's views are refreshed. changeItemWithId swaps a model by event id and asks the list to
 * rebind that row.
 */
package com.bratavel.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ItemEventNewUiBinding
import com.talvinia.base.basecode.adapter.BaseAdapter

class RewardLuckyWheelAdapterV2(
    val context: Context, val itemSelected: ItemSelected
) : BaseAdapter<EventStatusModel, ItemEventNewUiBinding>() {

    interface ItemSelected {
        fun itemSelected(item: EventStatusModel, position: Int)

    }

    /**
     * Returns the text after the first slash, with closing parentheses trimmed from its ends, so
     * "(2/3)" gives "3" and "1/2/3" gives "2"; input without a slash gives an empty string.
     */
    private fun extractNumberAfterSlash(inputString: String): String {
        val parts = inputString.split("/")

        if (parts.size >= 2) {
            return parts[1].trim(')')
        }

        // Trả về chuỗi rỗng nếu không tìm thấy định dạng mong muốn hoặc chuỗi trống
        return ""
    }

    /**
     * Visibility is reset every time because rows are recycled. A ready item shows the receive
     * text with no ad icon; otherwise it shows the go text, with the ad icon only for the
     * watch-ads event.
     */
    private fun itemReady(binding: ItemEventNewUiBinding, item: EventStatusModel) {
        binding.txtnhan.visibility = View.VISIBLE
        binding.received.visibility = View.GONE
        if (item.isReady) {
            binding.txtnhan.setBackgroundResource(R.drawable.bg_receive_false)
            binding.tvStatusReward.text = context.getString(R.string.receive_2)
            binding.icAds.beGone()

        } else {
            binding.txtnhan.setBackgroundResource(R.drawable.bg_button_event_go)
            binding.tvStatusReward.text = context.getString(R.string.go1)
            if (item.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads) {

                binding.icAds.beVisible()
            }

            else{
                binding.icAds.beGone()

            }

        }

    }

    /**
     * Only a received login event swaps the button for the received badge; other received events
     * keep the button set by itemReady.
     */
    private fun itemReceive(binding: ItemEventNewUiBinding, item: EventStatusModel) {
        if (item.isReceived) {
            if (item.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_LOGIN) {
                binding.txtnhan.visibility = View.GONE
                binding.received.visibility = View.VISIBLE
                Log.e("check123", "${item.eventSpinWheelId}")


            }

        }
        Log.e("check12", "${item.eventSpinWheelId}")


    }

    /**
     * The when has no else branch, so it must cover each enum constant; the last four ids share
     * two drawables in pairs.
     */
    private fun setIconForEventId(eventId: EventSpinWheelId): Int {
        return when (eventId) {
            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> R.drawable.ic_subscription_time2
            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> R.drawable.ic_online_ads


            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles, EventSpinWheelId.EVENT_SpinWheel_5 -> R.drawable.ic_use_v2
            EventSpinWheelId.EVENT_SpinWheel_6,
            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> R.drawable.ic_rotation_luck_v2
        }
    }

    /**
     * For progress events the template gets the total taken from process, and the raw process is
     * then appended, so "(1/3)" yields the formatted text, a space and "(1/3)".
     */
    private fun setLabelForItem(item: EventStatusModel): String {
        val label = when (item.eventSpinWheelId) {
            EventSpinWheelId.EVENT_SpinWheel_LOGIN -> context.getString(R.string.log_in_daily)

            EventSpinWheelId.EVENT_SpinWheel_Watch_Ads -> context.getString(R.string.watch_to_receive_rewards)

            EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles -> {
                val max = extractNumberAfterSlash(item.process)
                String.format(context.getString(R.string.use_3_styles), max) + " " + item.process
            }

            EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin -> {
                val mapStyle = extractNumberAfterSlash(item.process)
                String.format(context.getString(R.string.use_5_spins), mapStyle) + " " + item.process
            }

            EventSpinWheelId.EVENT_SpinWheel_5 -> {
                val mapStyle = extractNumberAfterSlash(item.process)
                String.format(context.getString(R.string.use_x_styles), mapStyle) + " " + item.process
            }

            EventSpinWheelId.EVENT_SpinWheel_6 -> {
                val mapStyle = extractNumberAfterSlash(item.process)
                String.format(context.getString(R.string.use_x_spins), mapStyle) + " " + item.process
            }

        }

        Log.d("OK1", "Label for item: ${item.process}")
        return label
    }


    /**
     * Wiggles the view between 0 and 3 degrees; repeatCount 5 with REVERSE gives six 50 ms runs,
     * about 300 ms in all, ending back at 0.
     */
    fun animation(view: View) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 3f)
        rotateAnimator.duration = 50
        rotateAnimator.repeatCount = 5
        rotateAnimator.interpolator = AccelerateDecelerateInterpolator()
        rotateAnimator.repeatMode = ObjectAnimator.REVERSE

        rotateAnimator.start()
    }


    override fun bind(
        binding: ItemEventNewUiBinding, item: EventStatusModel, position: Int
    ) {
        itemReady(binding, item)
        itemReceive(binding, item)
        val iconResId = setIconForEventId(item.eventSpinWheelId)
        binding.calender.setBackgroundResource(iconResId)
        binding.title.text = setLabelForItem(item)
        // The lambda keeps the item and position from this bind, and the callback runs before the
        // item is changed locally.
        binding.txtnhan.setOnClickListener {
            itemSelected.itemSelected(item, position)
            if (item.isReady) {
                item.isReceived = true
                itemReceive(binding, item)
            }



        }


    }

    /**
     * Only the first row with that id is replaced; an unknown id changes nothing.
     */
    fun changeItemWithId(id: EventSpinWheelId, newItem: EventStatusModel) {
        val index = getListItem().indexOfFirst { it.eventSpinWheelId == id }
        if (index >= 0) {
            getListItem()[index] = newItem
            notifyItemChanged(index)
        }
    }
    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ItemEventNewUiBinding {
        return ItemEventNewUiBinding.inflate(layoutInflater, parent, false)
    }
}

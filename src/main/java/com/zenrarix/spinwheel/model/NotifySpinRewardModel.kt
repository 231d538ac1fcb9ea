/*
 * Carries the text and icons of a spin-reward notification and supplies its two fixed variants,
 * built from string and drawable resources through the given Context.
 */
package com.zenrarix.spinwheel.model

import android.content.Context
import com.branovex.backgrounderaser.R

data class NotifySpinRewardModel(
    var type: NotifySpinRewardType,
    var title: String,
    val des: String,
    val button: String,
    val smallIcon: Int,
    val largeIcon: Int,
) {
    companion object {
        /**
         * Returns a new list each call, with the UN_USED variant at index 0 and USED at index 1.
         * Strings are resolved at call time from the context's resources.
         */
        fun getContentNotify(context: Context): ArrayList<NotifySpinRewardModel> {
            val list = ArrayList<NotifySpinRewardModel>()
            list.add(
                NotifySpinRewardModel(
                    NotifySpinRewardType.UN_USED,
                    context.getString(R.string.title_spin_reward_1),
                    context.getString(R.string.des_spin_reward_1),
                    context.getString(R.string.try_now),
                    R.drawable.ic_lucky_1,
                    R.drawable.img_content_noti_lock_1
                )
            )
            // Both variants share the small icon; they differ in type, title, description, button
            // text and large icon.
            list.add(
                NotifySpinRewardModel(
                    NotifySpinRewardType.USED,
                    context.getString(R.string.used_styles_for_free),
                    context.getString(R.string.des_spin_reward_2),
                    context.getString(R.string.spin_now),
                    R.drawable.ic_lucky_1,
                    R.drawable.img_content_noti_lock_2
                )
            )

            return list
        }
    }
}

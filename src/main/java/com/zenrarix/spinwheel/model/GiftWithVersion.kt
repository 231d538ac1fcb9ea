/*
 * Describes one reward entry (gift type, amount, optional enhancement version) and builds and
 * formats lists of them. getRegularGiftWithLevel builds a list in a fixed order: an optional
 * yearly premium, then spins, then one entry per non-BASE version read through
 * ListItemVersionEnhance. formatGiftListToText turns such a list into a comma-separated label and
 * resolves version names through the same source.
 */
package com.zenrarix.spinwheel.model

import android.content.Context
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.branovex.backgrounderaser.R

data class GiftWithVersion(
    var typeGift: TypeGift,
    var count: Int,
    var versionEnhance: VersionEnhance?
) {
    companion object {
        /**
         * Every entry gets the same count, and the premium entry is added only when isRateGiftBox
         * is true.
         */
        fun getRegularGiftWithLevel(
            context: Context,
            count: Int,
            isRateGiftBox: Boolean,
        ): ArrayList<GiftWithVersion> {
            var result = ArrayList<GiftWithVersion>()
            if (isRateGiftBox) {
                result.add(GiftWithVersion(TypeGift.Premium_Package_Year, count, null))
            }
            result.add(GiftWithVersion(TypeGift.SPIN, count, null))

            // Versions keep the source's order and BASE is skipped. With versions BASE, A, B and
            // count 2, the result is Spin 2, A 2, B 2, with premium placed first when requested.
            ListItemVersionEnhance.getListItemFromFireBase(context).forEach {
                if (it.versionEnhance != VersionEnhance.BASE) {
                    result.add(
                        GiftWithVersion(
                            TypeGift.VERSION_ENHANCE,
                            count,
                            it.versionEnhance
                        )
                    )
                }
            }
            return result
        }

        fun formatGiftListToText(
            context: Context,
            list: ArrayList<GiftWithVersion>,
        ): String {
            var formattedText = ""
            list.forEach {
                if (it.typeGift == TypeGift.Premium_Package_Year) {
                    // The premium entry prints only its resource label and ignores count.
                    formattedText += context.getText(R.string.premium_package_year)
                    formattedText = "$formattedText, "
                }
                if (it.typeGift == TypeGift.SPIN) {
                    formattedText += "${it.count} Spin, "
                }
                if (it.typeGift == TypeGift.VERSION_ENHANCE && it.versionEnhance != null) {

                    // The name is found by matching versionEnhance. If no item matches, the entry
                    // adds no text; each matching item adds one piece.
                    ListItemVersionEnhance.getListItemFromFireBase(context).forEach { item ->
                        if(it.versionEnhance == item.versionEnhance){
                            formattedText += "${it.count} style ${item.name}, "
                        }
                    }
                }
            }
            formattedText.substringBeforeLast(",")
            // Drop the trailing ", " separator
            formattedText = if (formattedText.length >= 2) {
                // Example: "2 Spin, 2 style X, " becomes "2 Spin, 2 style X", and an empty list
                // stays empty.
                formattedText.substring(0, formattedText.length - 2)
            } else {
                formattedText
            }
            return formattedText
        }
    }
}

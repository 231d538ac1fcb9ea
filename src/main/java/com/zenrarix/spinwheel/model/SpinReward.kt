/*
 * Enumerates eight spin reward kinds. Only the names are defined here, with no attached values.
 */
package com.zenrarix.spinwheel.model

enum class SpinReward {
    REGULAR_GIFT_LEVEL_1,
    REGULAR_GIFT_LEVEL_2,
    HIGH_QUALITY_GIFT_BOX,
    RARE_GIFT_BOX,
    GIFT_2_STYLE_ANIME,
    GIFT_TICKET,
    GIFT_2_STYLE_VAR,
    GIFT_1_STYLE_4K
}

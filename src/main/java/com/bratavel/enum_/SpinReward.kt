/*
 * Names the reward kinds a spin can yield, with no attached data.
 */
package com.bratavel.enum_

enum class SpinReward {
    Rare_Gift,
    x2_Paint_1,
    x2_Var,
    x1_Spin,
    small_Gift,
    x2_Spin,
    x2_4k,
    x1_Anime

}

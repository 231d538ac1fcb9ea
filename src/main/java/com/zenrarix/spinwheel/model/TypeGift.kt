/*
 * Gift categories with integer codes. Declaration order differs from code order, so ordinal and
 * value disagree, for example Premium_Package_Year has ordinal 0 and value 2.
 */
package com.zenrarix.spinwheel.model

enum class TypeGift(val value:Int) {
    Premium_Package_Year(2),
    SPIN(0),
    VERSION_ENHANCE(1)
}

/*
 * Defines the spin-wheel event identifiers. Each one carries a display label, and there is one
 * extension per constant that checks equality, so callers can test an id by name instead of
 * comparing enum values inline.
 */
package com.zenrarix.spinwheel.model

/**
 * displayName is only a label, and its text does not always follow the constant name, so logic
 * should compare constants or use the extensions below rather than labels.
 */
enum class EventSpinWheelId(val displayName: String){
    EVENT_SpinWheel_LOGIN("Login day 1"),
    EVENT_SpinWheel_Watch_Ads("Watch Ads to receive rewards"),
    EVENT_SpinWheel_Used_3_Styles("Use 3 Styles"),
    EVENT_SpinWheel_5("Use 5 Styles"),
    EVENT_SpinWheel_Used_5_Spin("Use 5 Spin"),
    EVENT_SpinWheel_6("Use 10 Spin")
}

/**
 * Each extension returns true for exactly one constant and false for the other five.
 */
fun EventSpinWheelId.isSpinWheelLogin(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_LOGIN
}

fun EventSpinWheelId.isSpinWheelWatchAds(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads
}

fun EventSpinWheelId.isSpinWheelUsed3Styles(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_Used_3_Styles
}

fun EventSpinWheelId.isSpinWheel5(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_5
}

fun EventSpinWheelId.isSpinWheelUsed5Spin(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_Used_5_Spin
}

fun EventSpinWheelId.isSpinWheel6(): Boolean {
    return this == EventSpinWheelId.EVENT_SpinWheel_6
}

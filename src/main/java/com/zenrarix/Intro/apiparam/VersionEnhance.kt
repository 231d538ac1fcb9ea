/*
 * Lists the enhancement features, with a value string and a second key string for each constant.
 * findEnumByValue maps a value string back to its constant by linear search over the constants.
 */
package com.zenrarix.Intro.apiparam

/**
 * value is declared var, so it can be reassigned at runtime, and findEnumByValue compares against
 * whatever it holds at the moment of the call.
 */
enum class VersionEnhance(
    var value: String,
    public val freeTimeSpinWheel : String) {
    BASE("base", "free_times_spin_wheel_base"),
    _4K("4k", "free_times_spin_wheel_4k"),
    V2("v2", "free_times_spin_wheel_v2"),
    V3("v3", "free_times_spin_wheel_v3"),
    ART_V1("art1", "free_times_spin_wheel_ar1"),
    ART_V2("art2", "free_times_spin_wheel_art2"),
    ART_V3("art3", "free_times_spin_wheel_art3"),
    PAINT_1("paint1", "free_times_spin_wheel_paint1"),
    PAINT_2("paint2", "free_times_spin_wheel_paint2"),
    PAINT_3("paint3", "free_times_spin_wheel_paint3"),
    PAINT_4("paint4", "free_times_spin_wheel_paint4"),
    PAINT_5("paint5", "free_times_spin_wheel_paint5"),
    COLOR("color", "free_times_spin_wheel_color"),
    VAR("var", "free_times_spin_wheel_var"),
    ANIM("anim", "free_times_spin_wheel_anim"),
    ANIME("anime", "free_times_spin_wheel_anime"),
    ART("art", "free_times_spin_wheel_art"),
    REMOVE_OBJ("remove_obj", "free_times_spin_wheel_remove_obj"),
    HAIR_COLOR("hair_color", "free_times_spin_wheel_hair");

}

/**
 * Returns the first constant whose value equals the argument. Because value is non-null, a null
 * argument or an unknown string such as "v4" returns null.
 */
fun findEnumByValue(valueToFind: String?): VersionEnhance? {
    for (enumValue in VersionEnhance.values()) {
        if (enumValue.value == valueToFind) {
            return enumValue
        }
    }
    return null // Return null if no matching enum value found
}

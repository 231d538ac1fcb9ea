/*
 * Persists spin-wheel state in shared preferences through SharePreferencesManager: reset flags,
 * usage counters, current step strings, the ticket count, a tutorial flag and the list of versions
 * already offered. Each property reads or writes the store on every access with no caching, so
 * values survive restarts and each read sees the latest write. getNextVersionEnhance and
 * putListItemSpinUsed share the USE_STYLE list: get picks the version to offer, then put records
 * it, so the following get moves to the next one.
 */
package com.bratavel.spinwheel.utils

import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.zenrarix.Intro.apiparam.VersionEnhance

object StorageSpinWheel {
    /**
     * Reads false until a value has been stored.
     */
    var isResetSpin: Boolean
        get() {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_RESET_SPIN, false)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(IS_RESET_SPIN, value)
        }
    private const val IS_RESET_SPIN = "IS_RESET_SPIN"

    var isResetStyles: Boolean
        get() {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_RESET_STYLES, false)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(IS_RESET_STYLES, value)
        }
    private const val IS_RESET_STYLES = "IS_RESET_STYLES"

    /**
     * Starts at 0 until a value is stored; the setter overwrites rather than adds.
     */
    var countSpinUsed: Int
        get() {
            return SharePreferencesManager.getInstance()
                .getIntValue(TOTAL_SPIN_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(TOTAL_SPIN_USED, value)
        }
    private const val TOTAL_SPIN_USED = "TOTAL_SPIN_USED"

    var countStyleUsed: Int
        get() {
            return SharePreferencesManager.getInstance()
                .getIntValue(TOTAL_STYLES_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(TOTAL_STYLES_USED, value)
        }
    private const val TOTAL_STYLES_USED = "TOTAL_STYLES_USED"

    /**
     * Empty string until a step has been stored.
     */
    var spinStepCurrent: String
        get() {
            return SharePreferencesManager.getInstance()
                .getValue(SPIN_STEP_CURRENT, "")
        }
        set(value) {
            SharePreferencesManager.getInstance().setValue(SPIN_STEP_CURRENT, value)
        }
    private const val SPIN_STEP_CURRENT = "SPIN_STEP_CURRENT"

    var stylesStepCurrent: String
        get() {
            return SharePreferencesManager.getInstance()
                .getValue(STYLES_STEP_CURRENT, "")
        }
        set(value) {
            SharePreferencesManager.getInstance().setValue(STYLES_STEP_CURRENT, value)
        }
    private const val STYLES_STEP_CURRENT = "STYLES_STEP_CURRENT"

    /**
     * Defaults to 0; callers change it by reading, adjusting and writing back.
     */
    var totalTicket: Int
        get() {
            return SharePreferencesManager.getInstance()
                .getIntValue(TOTAL_TICKET,0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(TOTAL_TICKET, value)
        }
    private const val TOTAL_TICKET = "TOTAL_TICKET"

    /**
     * A function, so it can share the property's name; true only for a count of 1 or more, false
     * for 0 or negative.
     */
    fun totalTicket(): Boolean {
        return totalTicket > 0
    }

    /**
     * Stored under IS_USED_SPIN, not a key matching the property name.
     */
    var isUsedRotationLuck: Boolean
        get() {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_USED_SPIN, false)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(IS_USED_SPIN, value)
        }
    private const val IS_USED_SPIN = "IS_USED_SPIN"

    var isShowTutorial: Boolean
        get() {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_SHOW_TUTORIAL, false)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(IS_SHOW_TUTORIAL, value)
        }
    private const val IS_SHOW_TUTORIAL = "IS_SHOW_TUTORIAL"

    /**
     * Key for the list read and written by listItemSpinUsed.
     */
    private const val USE_STYLE = "USE_STYLE"

    /**
     * Values of the versions the wheel has already offered, stored comma-separated under
     * USE_STYLE in the order they were offered.
     */
    private var listItemSpinUsed: List<String>
        get() = SharePreferencesManager.getInstance().getValue(USE_STYLE, "").orEmpty()
            .split(",").filter { it.isNotEmpty() }
        set(value) {
            // An empty list is stored as an empty string, which the getter's filter reads back as
            // an empty list; ["A","B"] is stored as "A,B".
            SharePreferencesManager.getInstance().setValue(USE_STYLE, value.joinToString(","))
        }

    /**
     * The first version, in declaration order and leaving out BASE, that the wheel has not offered
     * yet; BASE once every one has been offered.
     */
    fun getNextVersionEnhance(): VersionEnhance {
        // Read once so the stored string is split a single time rather than per candidate.
        val used = listItemSpinUsed
        // With versions A, B, C declared after BASE and "A" stored, this returns B; with "A,B,C"
        // stored it returns BASE.
        return VersionEnhance.values().firstOrNull { it != VersionEnhance.BASE && it.value !in used }
            ?: VersionEnhance.BASE
    }

    /**
     * Records the version as offered. BASE and versions already recorded are left out.
     */
    fun putListItemSpinUsed(versionEnhance: VersionEnhance) {
        // Read before writing so the new value is appended to what is already stored.
        val used = listItemSpinUsed
        if (versionEnhance != VersionEnhance.BASE && versionEnhance.value !in used) {
            // Appending keeps offer order; the check above makes repeated calls for the same
            // version do nothing.
            listItemSpinUsed = used + versionEnhance.value
        }
    }

}

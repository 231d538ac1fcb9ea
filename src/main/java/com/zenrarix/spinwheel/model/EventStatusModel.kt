/*
 * Holds one event's mutable progress: its id, ready and received flags, and a process string.
 */
package com.zenrarix.spinwheel.model

data class EventStatusModel(
    val eventSpinWheelId: EventSpinWheelId,
    var isReady: Boolean,
    var isReceived: Boolean,
    var process: String,
) {
    /**
     * Replaces the data-class default text, listing all four fields.
     */
    override fun toString(): String {
        return "EventStatusModel(eventSpinWheelId=$eventSpinWheelId, isReady=$isReady, isReceived=$isReceived , process= $process)"
    }
}

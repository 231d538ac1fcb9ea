/*
 * Three event states with integer codes 1 to 3, ordered from not ready through ready to received.
 */
package com.zenrarix.spinwheel.model

enum class EventStatus(val value: Int) {
    EVENT_STATUS_NOTREADY(1),
    EVENT_STATUS_ISREADY(2),
    EVENT_STATUS_RECEIVED(3)
}

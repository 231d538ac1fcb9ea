package com.zenrarix.Intro.model

/**
 * Two watermark states: NONE, or REMOVE_WATER_MARK to mark removal.
 */
enum class StatusWaterMark {
    NONE, REMOVE_WATER_MARK
}

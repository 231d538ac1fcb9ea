/*
 * Tells apart the two notification variants that NotifySpinRewardModel builds.
 */
package com.zenrarix.spinwheel.model

enum class NotifySpinRewardType {
    UN_USED,
    USED
}

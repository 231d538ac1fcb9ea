/*
 * Describes one list row: its landing version, display text and icon resource id.
 */
package com.zenrarix.reminder

data class FullScreenListVersionEnhanceModel(
    val version: String,
    val content: String,
    val resourceIcon: Int,
)

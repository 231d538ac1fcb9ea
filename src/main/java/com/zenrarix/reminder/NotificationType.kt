/*
 * Enumerates four notification kinds, each with a fixed integer value from 0 to 3.
 */
package com.zenrarix.reminder

enum class NotificationType(val value: Int) {
    Seq(0),

    Interest(1),

    FromFirebase(2),
    Runtime(3)
}

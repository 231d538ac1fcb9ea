/*
 * Holds the intent extra key that marks launches from the reminder notification.
 */
@file:JvmName("BaseActivityKt")

package com.branovex.backgrounderaser.aigenerator.base

const val CLICK_FROM_NOTIFICATION_REMINDER = "CLICK_FROM_NOTIFICATION_REMINDER"

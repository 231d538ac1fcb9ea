/*
 * Top-level reminder constants; TIME_REMINDER is 1000 × 60 × 60 = 3,600,000 ms, one hour.
 */
package com.zenrarix.reminder

const val TIME_REMINDER = 1000L * 60 * 60

const val TYPE_NOTIFY_FOR_SPLASH = "TYPE_NOTIFY_FOR_SPLASH"

const val NOTIFY_DO_NOT_GO_TO_LANDING = "NOTIFY_DO_NOT_GO_TO_LANDING"

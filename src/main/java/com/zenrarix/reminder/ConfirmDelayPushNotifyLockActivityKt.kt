package com.zenrarix.reminder

/**
 * Fallback JSON for DelayPushNotifyLock: shown, with a 72-hour delay.
 */
val delayPushNotifyLockDefaut = "{\"isShow\":true,\"timeDelay\":72}"

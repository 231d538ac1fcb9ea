/*
 * Broadcast receiver that, whenever it fires, resets the stored lock screen delay flag to false
 * through ConfirmDelayPushNotifyLockActivity, so isDelayShowNotifyLock reads false again; the
 * intent's contents are ignored.
 */
package com.zenrarix.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenrarix.Intro.util.logD

class CancelDelayShowNotifyLockScreenBroadcast: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        logD(this,"LC: CancelDelayShowNotifyLockScreenBroadcast: ===> Cancel Delay ")

        ConfirmDelayPushNotifyLockActivity.setDelayShowNotifyLock(false)
    }
}

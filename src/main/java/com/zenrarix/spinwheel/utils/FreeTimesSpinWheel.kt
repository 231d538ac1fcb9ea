/*
 * Tracks free spins per VersionEnhance in two preference counters: a lasting one under the enum's
 * freeTimeSpinWheel key and a daily one kept by LimitTimesSpinWheel under that key joined with
 * today's date. Reads add or test the two counters together, and using a spin draws from the daily
 * count first. The writers that take a VersionEnhance publish ReloadListVersionEnhance on RxBus
 * after writing; the raw-key helpers do not.
 */
package com.zenrarix.spinwheel.utils

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.SharePreferencesManager

object FreeTimesSpinWheel {
    private const val TAG = "FreeTimesSpinWheel"

    /**
     * Example: 2 spins left under today's key plus 3 under the lasting key gives 5. Missing keys
     * count as 0.
     */
    fun getTimeFreeUsedSpinWheelLeft(versionEnhance: VersionEnhance):Int{
        // Take limit time
        val timesLeftFreeTimeToday : Int = LimitTimesSpinWheel.getTimeLimitUsedSpinWheelLeft(versionEnhance, DateUtils().timeToday)
        return timesLeftFreeTimeToday + SharePreferencesManager.getInstance().getIntValue(versionEnhance.freeTimeSpinWheel, 0)
    }
    fun isHaveFreeTimeUse(versionEnhance: VersionEnhance):Boolean{
        // Only the entry equal to versionEnhance does any work, so the result depends on that
        // argument alone. It is true if either the lasting count or today's count is above zero.
        for (key in VersionEnhance.values()) {

            if(key == versionEnhance) {
                logD(this,"LC: FreeTimesSpinWheel : "+SharePreferencesManager.getInstance().getIntValue(versionEnhance.freeTimeSpinWheel) )
                when (SharePreferencesManager.getInstance().getIntValue(versionEnhance.freeTimeSpinWheel, 0) > 0) {
                    true -> return true
                    false -> {
                        // Check limit times for today
                        val keyLimitTime = LimitTimesSpinWheel.generateKey(versionEnhance, DateUtils().timeToday)
                        when (SharePreferencesManager.getInstance().getIntValue(keyLimitTime, 0) > 0) {
                            true -> return true
                            false -> {
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    fun plusTimeUsedFreeSpinWheel(key : String, count : Int){
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( key, 0)
        SharePreferencesManager.getInstance().setIntValue( key, oldValue + count )
    }

    fun plusTimeUsedFreeSpinWheelWithVersion(versionEnhance: VersionEnhance, count : Int){
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( versionEnhance.freeTimeSpinWheel, 0)
        SharePreferencesManager.getInstance().setIntValue( versionEnhance.freeTimeSpinWheel, oldValue + count )
        RxBus.publish(RxBusEvent.ReloadListVersionEnhance())
    }

    fun removeTimeUsedFreeSpinWheel(key : String, count : Int){
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( key, 0)
        val newValue = oldValue - count
        // The count never goes below zero: with 1 stored and a count of 3, the key is set to 0,
        // not -2.
        val newValueNoMinus =  if(newValue >= 0) newValue else 0
        SharePreferencesManager.getInstance().setIntValue( key, newValueNoMinus )
    }

    fun removeTimeUsedFreeSpinWheelWithVersion(versionEnhance: VersionEnhance){
        val timesLeftFreeTimeToday : Int = LimitTimesSpinWheel.getTimeLimitUsedSpinWheelLeft(versionEnhance, DateUtils().timeToday)
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( versionEnhance.freeTimeSpinWheel, 0)
        var newValue = oldValue - 1
        // Today's count is spent first. With 2 today and 5 lasting, today drops to 1 and the
        // lasting 5 is written back unchanged. With 0 today, the lasting count becomes 4, and a
        // lasting 0 stays 0.
        if(timesLeftFreeTimeToday > 0 ){
            LimitTimesSpinWheel.removeTimeUsedLimitSpinWheelWithVersion(versionEnhance, DateUtils().timeToday)
            newValue = oldValue
        }else{
            newValue = if(newValue >= 0) newValue else 0
        }
        SharePreferencesManager.getInstance().setIntValue( versionEnhance.freeTimeSpinWheel, newValue )
        // LimitTimesSpinWheel's decrement publishes nothing, so this event covers both branches.
        RxBus.publish(RxBusEvent.ReloadListVersionEnhance())
    }
}

/*
 * Stores per-day spin data in shared preferences under composite keys. An integer count is kept
 * under a VersionEnhance's freeTimeSpinWheel joined to a date with "&", and a boolean received
 * flag under any key joined to a date the same way. Callers pass the date, such as today's value
 * from DateUtils, and each helper rebuilds the key before it reads or writes.
 */
package com.zenrarix.spinwheel.utils

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.SharePreferencesManager

/**
 * Limitted Time Spin Wheel
 * **/
object LimitTimesSpinWheel {
    private const val TAG = "LimitTimesSpinWheel"
    /**
     * These three day values are computed once, when the object is first used, and are not
     * refreshed afterwards.
     */
    private  var nextDay = DateUtils().timeNextDay
    private  var currentDay = DateUtils().timeToday
    private  var preDay = DateUtils().timePreDay

    /**
     * Splits on "&" and keeps the first two parts, so "k&7" gives ("k", "7"). A key with no "&"
     * makes parts[1] throw IndexOutOfBoundsException.
     */
    fun extractKey(key: String): Pair<String, String> {
        val parts = key.split("&")
        val leftValue = parts[0]
        val rightValue = parts[1]
        return Pair(leftValue, rightValue)
    }

    fun generateKey(versionEnhance: VersionEnhance, date: Int): String {
        return versionEnhance.freeTimeSpinWheel + "&" + date
    }

    fun generateKeyisReveive(key: String, date: Int): String {
        return key + "&" + date
    }

    fun getTimeLimitUsedSpinWheelLeft(versionEnhance: VersionEnhance, date : Int):Int{
        val key = generateKey(versionEnhance, date )
        return SharePreferencesManager.getInstance().getIntValue(key, 0)
    }


    fun isHaveLimitTimeUse(versionEnhance: VersionEnhance, date : Int):Boolean{
        for (key in VersionEnhance.values()) {


            if(key == versionEnhance){

                val keyPerTime = generateKey(versionEnhance, date )
                logD(this,"LC: LimitTimesSpinWheel : "+SharePreferencesManager.getInstance().getIntValue(keyPerTime) )


                // The read uses a default of -1, so a stored 0 still counts. The check tells
                // whether any count was ever written for that date, not whether spins remain.
                when(SharePreferencesManager.getInstance().getIntValue(keyPerTime,-1) >= 0){
                    true -> return true
                    false ->{}
                }
            }
        }
        return false
    }
    fun isReceiveLimitTimeUse(key : String, date: Int):Boolean{
        val  keyIsReceive = generateKeyisReveive( key, date)
        when( SharePreferencesManager.getInstance().getValueBool(keyIsReceive)){
            true ->   return true
            false -> {}
        }
        return false
    }


    fun plusTimeUsedLimitSpinWheel(key : String, count : Int){
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( key, 0)
        SharePreferencesManager.getInstance().setIntValue( key, oldValue + count )
    }

    fun plusTimeUsedLimitSpinWheelWithVersion(versionEnhance: VersionEnhance, date: Int, count: Int){

        val keyPerTime= generateKey(versionEnhance, date )

        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( keyPerTime, 0)
        SharePreferencesManager.getInstance().setIntValue( keyPerTime, oldValue + count )
        // This publishes a reload event; the matching decrement below does not.
        RxBus.publish(RxBusEvent.ReloadListVersionEnhance())



    }

    fun removeTimeUsedFreeSpinWheel(key : String, count : Int){
        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( key, 0)
        val newValue = oldValue - count
        val newValueNoMinus =  if(newValue >= 0) newValue else 0
        SharePreferencesManager.getInstance().setIntValue( key, newValueNoMinus )
    }

    fun removeTimeUsedLimitSpinWheelWithVersion(versionEnhance: VersionEnhance, date : Int){
        val keyPerTime= generateKey(versionEnhance, date )

        val oldValue:Int = SharePreferencesManager.getInstance().getIntValue( keyPerTime, 0)
        val newValue = oldValue - 1
        // The count never goes below zero: a stored 0 is written back as 0.
        val newValueNoMinus =  if(newValue >= 0) newValue else 0
        SharePreferencesManager.getInstance().setIntValue( keyPerTime, newValueNoMinus )


    }

    /**
     * This pairs with isReceiveLimitTimeUse, which reads the same key built from key and date.
     */
    fun setReceiveLimitTimeUse(key : String, date : Int){
        val keyNewFormat = generateKeyisReveive( key, date)
        SharePreferencesManager.getInstance().setValueBool( keyNewFormat, true)
    }


}

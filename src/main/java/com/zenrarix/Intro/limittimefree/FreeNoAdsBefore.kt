/*
 * Tracks a daily free no-ads count held in FirebaseRemote and runs the once-a-day reset of the
 * usage counters kept in TimeLimitUtils. checkNewDate compares the stored day of year with
 * today's; when today is later it makes the spin-wheel login reward claimable again and zeroes the
 * counters. It should run before quotas are checked, so that counts from an earlier day are not
 * used.
 */
package com.zenrarix.Intro.limittimefree

import com.zenrarix.Intro.util.logD
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager

object FreeNoAdsBefore {
    /**
     * True while the used count is below the remote limit; a limit of 0 or less makes it false
     * from the start.
     */
    fun isFreeNoAds(): Boolean =
        FirebaseRemote.freeNoAdsUsed < FirebaseRemote.freeNoAdsBefore

    /**
     * Each counted use raises this value; checkNewDate sets it back to 0 when a new day begins.
     */
    fun plusTimeUsed() {
        FirebaseRemote.freeNoAdsUsed++
    }

    fun checkNewDate() {
        val currentDay = TimeLimitUtils.currentDay
        logD("CheckNewDate: $currentDay , ${DateUtils().timeToday}, year: ${DateUtils().currentYear}")
        val currentYear = DateUtils().currentYear
        // Only a strictly later year changes the stored year and stored day; an equal or earlier
        // year leaves both as they are.
        if (currentYear > TimeLimitUtils.currentYear){
            TimeLimitUtils.currentYear = currentYear
            TimeLimitUtils.currentDay = 0
           logD("Vao day 2")
        }
        // Runs only when the day read at the start is below today's, e.g. stored 120 and today
        // 121; on the same day it is skipped, so repeated calls keep the counts.
        if (currentDay < DateUtils().timeToday) {
            // The login reward is marked ready and not yet received, so it is offered again on the
            // new day.
            SharePreferencesManager.getInstance().setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_LOGIN, true);
            SharePreferencesManager.getInstance().setEventRewardReceive(EventSpinWheelId.EVENT_SpinWheel_LOGIN, false);
            // Storing today's day makes later calls on the same day skip this block.
            TimeLimitUtils.currentDay = DateUtils().timeToday.toLong()
            FirebaseRemote.freeNoAdsUsed = 0
            TimeLimitUtils.api4kUsed = 0
            TimeLimitUtils.apiAnimeUsed = 0
            TimeLimitUtils.apiArtUsed = 0
            TimeLimitUtils.apiVarUsed = 0
            TimeLimitUtils.apiRemoveObjUsed = 0
            TimeLimitUtils.setAnimationFreeNumberUsed(0)
            TimeLimitUtils.setApiArtV1FreeNumberUsed(0)
            TimeLimitUtils.setApiArtV2FreeNumberUsed(0)
            TimeLimitUtils.setApiV2FreeNumberUsed(0)
            TimeLimitUtils.setApiArtV3FreeNumberUsed(0)
            TimeLimitUtils.setApiV3FreeNumberUsed(0)
            TimeLimitUtils.apiArtV4Used = 0
            TimeLimitUtils.apiArtV5Used = 0
            TimeLimitUtils.apiArtV6Used = 0
            TimeLimitUtils.apiArtV7Used = 0
            TimeLimitUtils.apiArtV8Used = 0
            TimeLimitUtils.apiColorV1Used = 0
            TimeLimitUtils.apiHairColorUsed = 0
            logD("CheckNewDate: vaoday : ${TimeLimitUtils.api4kUsed}")
        }
    }
}

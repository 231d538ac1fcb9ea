/*
 * Resolves a connection timeout for each VersionEnhance constant by reading the matching
 * FirebaseRemote value. The result then goes through invalidateTimeOut, so callers never get a
 * value below 1.
 */
package com.zenrarix.Intro.apiparam

import com.branovex.backgrounderaser.utils.FirebaseRemote

class TimeOutConnectEnhance {
    /**
     * Any value below 1, such as 0 or -5, is replaced with 10. Values of 1 and above pass through
     * unchanged, so 30 stays 30.
     */
    private fun invalidateTimeOut(timeOut: Int): Int {
        return if(timeOut < 1) 10 else timeOut
    }

    /**
     * The when is an expression over the enum, so it must cover every constant; adding a constant
     * to VersionEnhance breaks compilation until a branch is added here.
     */
    public fun getTimeOut(version : VersionEnhance) : Int {
        val timeOut = when(version) {
            VersionEnhance.BASE -> {
                FirebaseRemote.connectionBaseTimeOut
            }

            VersionEnhance.V2 -> {
                FirebaseRemote.connectionV2TimeOut
            }

            VersionEnhance.V3 -> {
                FirebaseRemote.connectionV3TimeOut
            }

            VersionEnhance.ART_V1 -> {
                FirebaseRemote.connectionArt1TimeOut
            }
            VersionEnhance.ART_V2 -> {
                FirebaseRemote.connectionArt2TimeOut
            }
            VersionEnhance.ART_V3 -> {
                FirebaseRemote.connectionArt3TimeOut
            }

            // The PAINT constants read the Art4 to Art8 timeouts in order, so PAINT_1 uses
            // connectionArt4TimeOut and PAINT_5 uses connectionArt8TimeOut.
            VersionEnhance.PAINT_1 -> {
                FirebaseRemote.connectionArt4TimeOut
            }

            VersionEnhance.PAINT_2 -> {
                FirebaseRemote.connectionArt5TimeOut
            }

            VersionEnhance.PAINT_3 -> {
                FirebaseRemote.connectionArt6TimeOut
            }

            VersionEnhance.PAINT_4 -> {
                FirebaseRemote.connectionArt7TimeOut
            }

            VersionEnhance.PAINT_5 -> {
                FirebaseRemote.connectionArt8TimeOut
            }
            VersionEnhance.COLOR -> {
                FirebaseRemote.connectionColor1TimeOut
            }

            VersionEnhance._4K -> {
                FirebaseRemote.connection4KTimeOut
            }

            VersionEnhance.VAR -> {
                FirebaseRemote.connectionVarTimeOut
            }
            VersionEnhance.ANIME -> {
                FirebaseRemote.connectionAnimeTimeOut
            }
            VersionEnhance.ART -> {
                FirebaseRemote.connectionArtTimeOut
            }

            // ANIM has no remote value; its 0 goes through invalidateTimeOut and comes back as 10.
            VersionEnhance.ANIM -> {
                0
            }
            VersionEnhance.REMOVE_OBJ -> {
                FirebaseRemote.connectionRemoveObjTimeOut
            }
            VersionEnhance.HAIR_COLOR -> {
                FirebaseRemote.connectionHairColorTimeOut
            }
        }
        return invalidateTimeOut(timeOut)
    }
}

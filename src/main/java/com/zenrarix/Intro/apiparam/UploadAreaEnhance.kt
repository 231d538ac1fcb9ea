/*
 * Works out the largest image area allowed for upload for each VersionEnhance constant. BASE reads
 * its limit from stored preferences, and every other constant with a limit reads it from
 * FirebaseRemote. For BASE, the PRO stored area is used only when the user has purchased and the
 * FirebaseRemote A/B flag is on. Every result then passes through invalidateSizeArea, which
 * replaces anything under 10000 with 640000.
 */
package com.zenrarix.Intro.apiparam

import android.content.Context
import com.ads.control.billing.AppPurchase
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils

class UploadAreaEnhance {
    /**
     * Starts from the regular stored area and swaps in the PRO area only when both conditions
     * hold; a purchased user with the flag off keeps the regular value.
     */
    private fun getUploadImageAreaBase(context : Context) : Int {
        var maxImageArea = SharePreferenceUtils.getUploadedImageArea(context)
        if (AppPurchase.getInstance().isPurchased && FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            maxImageArea = SharePreferenceUtils.getUploadedImageAreaPRO(context)
        }
        // Whichever stored value was picked must be non-null, or the !! throws
        // NullPointerException to the caller of getMaxAreaUpload.
        return maxImageArea!!
    }

    /**
     * Values below 10000 become 640000, which is 800 by 800. For example, 9999 gives 640000, while
     * 10000 and 1000000 pass unchanged.
     */
    private fun invalidateSizeArea(size : Int) : Int {
        return if(size < 10000) 640000 else size
    }


    /**
     * The when is an expression over the enum, so every constant needs a branch for this to
     * compile, as in the timeout lookup.
     */
    public fun getMaxAreaUpload(context : Context,
                                version: VersionEnhance) : Int {

        val maxAreaUpload = when(version) {
            VersionEnhance.BASE -> {
                getUploadImageAreaBase(context)
            }


            VersionEnhance.V2 -> {
                FirebaseRemote.enhancev2MaxImageArea
            }

            VersionEnhance.V3 -> {
                FirebaseRemote.enhancev3MaxImageArea
            }

            VersionEnhance.ART_V1 -> {
                FirebaseRemote.enhanceArt1MaxImageArea
            }

            VersionEnhance.ART_V2 -> {
                FirebaseRemote.enhanceArt2MaxImageArea
            }

            VersionEnhance.ART_V3 -> {
                FirebaseRemote.enhanceArt3MaxImageArea
            }

            // PAINT_1 to PAINT_5 read enhanceArt4 to enhanceArt8 in order.
            VersionEnhance.PAINT_1 -> {
                FirebaseRemote.enhanceArt4MaxImageArea
            }

            VersionEnhance.PAINT_2 -> {
                FirebaseRemote.enhanceArt5MaxImageArea
            }

            VersionEnhance.PAINT_3 -> {
                FirebaseRemote.enhanceArt6MaxImageArea
            }

            VersionEnhance.PAINT_4 -> {
                FirebaseRemote.enhanceArt7MaxImageArea
            }

            VersionEnhance.PAINT_5 -> {
                FirebaseRemote.enhanceArt8MaxImageArea
            }

            VersionEnhance.COLOR -> {
                FirebaseRemote.enhanceColor1MaxImageArea
            }

            VersionEnhance._4K -> {
                FirebaseRemote.enhance4KMaxImageArea
            }

            VersionEnhance.VAR -> {
                FirebaseRemote.enhanceVarMaxImageArea
            }

            VersionEnhance.ANIME -> {
                FirebaseRemote.enhanceAnimeMaxImageArea
            }

            // ANIM's -1 is below 10000, so it always comes back as 640000.
            VersionEnhance.ANIM -> {
                -1
            }
            VersionEnhance.REMOVE_OBJ -> {
                FirebaseRemote.enhanceRemoveObjMaxImageArea
            }

            VersionEnhance.ART -> {
                FirebaseRemote.enhanceArtMaxImageArea
            }

            VersionEnhance.HAIR_COLOR -> {
                FirebaseRemote.enhanceHairColorMaxImageArea
            }
        }

        return invalidateSizeArea(maxAreaUpload)
    }
}

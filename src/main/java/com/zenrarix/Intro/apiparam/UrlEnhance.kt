/*
 * Builds the request address for each VersionEnhance constant from links held by StorageCommon.
 * BASE, V2 and V3 links are JSON text whose "h" and "p" fields are parsed and joined, and BASE
 * picks a separate link for paid users. If reading or parsing fails for these three, the getter
 * switches to the companion's backup pair and logs a tracking event. The other features read a
 * plain link directly and turn any exception into an empty string. getUrl dispatches by constant,
 * and getUrlApiBase is also public and can be called on its own.
 */
package com.zenrarix.Intro.apiparam

import com.ads.control.billing.AppPurchase
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import org.json.JSONObject

class UrlEnhance {
    /**
     * Each getter overwrites its url/post pair on every call and reads the pair back only to build
     * that call's result. The pairs therefore hold the last resolved parts and are never consulted
     * as a cache.
     */
    private var baseUrl : String? = null
    private var basePost : String? = null

    private var urlV2 : String? = null
    private var postV2 : String? = null

    private var urlV3 : String? = null
    private var postV3 : String? = null

    /**
     * Reads key "p" from the JSON text. JSONObject throws JSONException when the text is not a
     * JSON object or the key is absent; the V2, V3 and base getters catch this and use their
     * backups.
     */
    private fun getPostFromRemote(remoteUrl : String) : String {
        val jsonObject = JSONObject(remoteUrl)
        val p = jsonObject["p"].toString()
        return p
    }

    private fun getUrlApi4k() : String {
        // The !! turns a null link into NullPointerException, which the catch treats like any
        // other failure. A missing link and a failing lookup therefore both yield an empty string.
        val link = try {
            StorageCommon.getInstance().link4k!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiAnime() : String {
        val link = try {
            StorageCommon.getInstance().linkAnime!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt() : String {
        val link = try {
            StorageCommon.getInstance().linkArt!!
        } catch (e : Exception) {
            ""
        }
        return link
    }


    private fun getUrlApiArt1() : String {
        val link = try {
            StorageCommon.getInstance().linkArt1!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt2() : String {
        val link = try {
            StorageCommon.getInstance().linkArt2!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt3() : String {
        val link = try {
            StorageCommon.getInstance().linkArt3!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    /**
     * Art4 to Art8 back the PAINT_1 to PAINT_5 constants in getUrl, not further ART constants.
     */
    private fun getUrlApiArt4() : String {
        val link = try {
            StorageCommon.getInstance().linkArt4!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt5() : String {
        val link = try {
            StorageCommon.getInstance().linkArt5!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt6() : String {
        val link = try {
            StorageCommon.getInstance().linkArt6!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt7() : String {
        val link = try {
            StorageCommon.getInstance().linkArt7!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiArt8() : String {
        val link = try {
            StorageCommon.getInstance().linkArt8!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    private fun getUrlApiColor1() : String {
        val link = try {
            StorageCommon.getInstance().linkArtColor!!
        } catch (e : Exception) {
            ""
        }
        return link
    }

    /**
     * Host and path come from the same JSON link: for a link whose "h" is A and "p" is B, the
     * result is AB. If either parse fails, the catch resets both parts to the backups together, so
     * a newly parsed first part is never paired with an old second part.
     */
    private fun getUrlApiV2() : String {
        try {
            val remote = StorageCommon.getInstance().linkApiV2
            urlV2 = getUrlFromRemote(remote)
            postV2 = getPostFromRemote(remote)
        } catch (e : Exception) {
            urlV2 = URL_V2_BACKUP
            postV2 = POST_V2_BACKUP
            TrackingEvent.logEvent("TRACKING_USE_BACKUP_LINK_V2")
        }

        // Both fields are assigned on the success path and in the catch before this line, so
        // neither is null when they are joined.
        return urlV2+postV2
    }

    /**
     * Same steps as getUrlApiV2, using the V3 link, the V3 backups and the V3 tracking event name.
     */
    private fun getUrlApiV3() : String {
        try {
            val remote = StorageCommon.getInstance().linkApiV3
            urlV3 = getUrlFromRemote(remote)
            postV3 = getPostFromRemote(remote)
        } catch (e : Exception) {
            urlV3 = URL_V3_BACKUP
            postV3 = POST_V3_BACKUP
            TrackingEvent.logEvent("TRACKING_USE_BACKUP_LINK_V3")
        }
        return urlV3+postV3
    }

    private fun getUrlApiVar() : String {
        val link = try {
            StorageCommon.getInstance().linkVar!!
        } catch (e : Exception) {
            ""
        }
        return link
    }


    /**
     * Reads key "h", which comes first in the joined address, and fails with JSONException in the
     * same cases as getPostFromRemote.
     */
    private fun getUrlFromRemote(remoteUrl : String) : String {
        val jsonObject = JSONObject(remoteUrl)
        val h = jsonObject["h"].toString()
        return h
    }

    private fun getUrlHairColor() : String {
        val link = try {
            StorageCommon.getInstance().linkHairColor!!
        } catch (e : Exception) {
            ""
        }
        return link
    }
    
    /**
     * Starts from an empty string and assigns it in each branch that has a getter. The PAINT
     * constants map to the Art4 to Art8 links, and COLOR maps to linkArtColor.
     */
    public fun getUrl(version: VersionEnhance) : String{
        var url = ""
        when(version) {
            VersionEnhance.BASE -> {
                url = getUrlApiBase()
            }

            VersionEnhance.V2 -> {
                url = getUrlApiV2()
            }

            VersionEnhance.V3 -> {
                url = getUrlApiV3()
            }

            VersionEnhance.ART_V1 -> {
                url = getUrlApiArt1()
            }

            VersionEnhance.ART_V2 -> {
                url = getUrlApiArt2()
            }

            VersionEnhance.ART_V3 -> {
                url = getUrlApiArt3()
            }

            VersionEnhance.PAINT_1 -> {
                url = getUrlApiArt4()
            }

            VersionEnhance.PAINT_2 -> {
                url = getUrlApiArt5()
            }

            VersionEnhance.PAINT_3 -> {
                url = getUrlApiArt6()
            }

            VersionEnhance.PAINT_4 -> {
                url = getUrlApiArt7()
            }

            VersionEnhance.PAINT_5 -> {
                url = getUrlApiArt8()
            }

            VersionEnhance.COLOR -> {
                url = getUrlApiColor1()
            }

            VersionEnhance._4K -> {
                url = getUrlApi4k()
            }

            VersionEnhance.VAR -> {
                url = getUrlApiVar()
            }

            VersionEnhance.ANIME -> {
                url = getUrlApiAnime()
            }

            VersionEnhance.ANIM -> {

            }

            VersionEnhance.ART -> {
                url = getUrlApiArt()
            }

            VersionEnhance.REMOVE_OBJ -> {

            }

            VersionEnhance.HAIR_COLOR -> {
                url = getUrlHairColor()
            }
        }
        return url
    }

    /**
     * The purchase check runs on every call, so a completed purchase switches to
     * linkApiForPaidUser on the next request. Any exception while reading or parsing falls back to
     * the base backup pair and logs TRACKING_USE_BACKUP_LINK.
     */
    fun getUrlApiBase() : String {
        try {
            val remote =
                if (AppPurchase.getInstance().isPurchased) StorageCommon.getInstance().linkApiForPaidUser
                else StorageCommon.getInstance().linkApi
            baseUrl = getUrlFromRemote(remote)
            basePost = getPostFromRemote(remote)
        } catch (e: Exception) {
            baseUrl = URL_BASE_BACKUP
            basePost = POST_BASE_BACKUP
            TrackingEvent.logEvent("TRACKING_USE_BACKUP_LINK")
        }

        return baseUrl + basePost
    }

    /**
     * Backup pairs used when the matching JSON link cannot be read or parsed; each pair is joined
     * in the same order as a parsed "h" and "p".
     */
    companion object {
        private const val POST_BASE_BACKUP = ""
        private const val URL_BASE_BACKUP = ""
        private const val POST_V2_BACKUP = ""
        private const val URL_V2_BACKUP = ""
        private const val POST_V3_BACKUP = ""
        private const val URL_V3_BACKUP = ""
    }
}

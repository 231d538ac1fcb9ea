/*
 * Reads enhance settings from a JSONObject and copies them into SharePreferencesManager or
 * StorageCommon. Each value is read in two steps: a raw JSONObject lookup that throws when the key
 * is missing or has the wrong type, and a wrapper that logs the error and returns a fixed
 * fallback. The API key is the exception and falls back to null. The public set methods store the
 * result either under a key the caller gives or in the StorageCommon field for the version.
 * Nothing is cached, so the JSON is read again on every call.
 */
package com.zenrarix.Intro.apiparam

import android.util.Log

import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.StorageCommon

import org.json.JSONObject

class ApiParamFromJson(var json: JSONObject) {
    private  val TAG = ApiParamFromJson::class.java.name

    companion object{
        var instance: ApiParamFromJson? = null
        const val BACKUP_URL_JSON = ""
        const val URL_JSON = "u"

        /**
         * Returned by getTimeOut when the TIME_OUT_JSON key cannot be read as an int.
         */
        private const val BACKUP_TIME_OUT_JSON = 30
        const val TIME_OUT_JSON = "ctimeout"

        const val MAX_AREA_JSON = ""
        private const val BACKUP_MAX_AREA_JSON = 640000

        const val LIMIT_TIME_JSON = "free"
        /**
         * Returned by getTimeLimit when LIMIT_TIME_JSON cannot be read.
         */
        private const val BACKUP_LIMIT_TIME_JSON = 5

        const val BACKUP_URL_ART_JSON = ""

        const val BACKUP_URL_VAR_JSON = ""

        const val BACKUP_URL_ANIME_JSON = ""

        const val API_KEY = "ak"

    }

    /**
     * Returns instance when it is set; otherwise it returns a new ApiParamFromJson over this
     * object's json.
     */
    fun getInstance(): ApiParamFromJson{
       return  instance?: ApiParamFromJson(json)
    }


    private fun getUrlFromJson(jsonObject: JSONObject): String{
         // Like the getInt calls below, this throws JSONException when the key is missing or its
         // value cannot be converted; the wrappers catch that.
         return jsonObject.getString(URL_JSON)
    }

    private fun getTimeOutFromJson(jsonObject: JSONObject): Int{
        return jsonObject.getInt(TIME_OUT_JSON)
    }

    private fun getMaxAreaFromJson(jsonObject: JSONObject): Int{
        return jsonObject.getInt(MAX_AREA_JSON)
    }

    private fun getLimitTimeFromJson(jsonObject: JSONObject): Int{
        return jsonObject.getInt(LIMIT_TIME_JSON)
    }

    private fun getApiKeyFromJson(jsonObject: JSONObject): String{
        return jsonObject.getString(API_KEY)
    }

    /**
     * Catches any Exception, so a missing or non-numeric value gives BACKUP_MAX_AREA_JSON (640000)
     * instead of failing.
     */
    private fun getMaxImageArea(): Int{
        return try {
           getMaxAreaFromJson(json)
        }catch (err:Exception){
            Log.e(TAG, "Error getMaxImageeArea: $err")
            BACKUP_MAX_AREA_JSON
        }
    }

    private fun getUrl(): String{
        return try {
            getUrlFromJson(json)
        }catch (err:Exception){
            Log.e(TAG, "Error getUrl: $err")
            BACKUP_URL_JSON
        }
    }

    private fun getTimeOut(): Int{
        return try {
            getTimeOutFromJson(json)
        }catch (err:Exception){
            Log.e(TAG, "Erron getTimeOut: $err")
            BACKUP_TIME_OUT_JSON
        }
    }

    /**
     * Returns null instead of a fallback, so setApiKeyToStorage then stores null as the COLOR key.
     */
    private fun getApiKey(): String?{
        return try {
            getApiKeyFromJson(json)
        }catch (err:Exception){
            Log.e(TAG, "Erron getTimeOut: $err")
            null
        }
    }

    private fun getTimeLimit(): Int{
        return try {
            getLimitTimeFromJson(json)
        }catch (err:Exception){
            Log.e(TAG, "Error getTimeLimit: $err")
            BACKUP_LIMIT_TIME_JSON
        }
    }

    /**
     * The timeout is stored as an Int under the caller's key.
     */
    fun setTimeOutToSharePre( key: String){
        SharePreferencesManager.getInstance().setIntValue(key,getTimeOut())
    }

    fun setMaxAreaToSharePre( key: String){
        SharePreferencesManager.getInstance().setIntValue(key,getMaxImageArea())
    }

    /**
     * Only COLOR has a key field in StorageCommon; other versions leave storage unchanged.
     */
    fun setApiKeyToStorage(versionEnhance: VersionEnhance){
        when(versionEnhance){
            VersionEnhance.COLOR->{
                StorageCommon.getInstance().apiKeyColor = getApiKey()
            }
            else -> {}
        }
    }


    /**
     * The same URL_JSON value is written to whichever field matches the version, so json must hold
     * that version's settings. PAINT_1 to PAINT_5 map to linkArt4 to linkArt8, and unlisted
     * versions are left unchanged.
     */
    fun setUrlToStorage(versionEnhance: VersionEnhance){

        when(versionEnhance){

            VersionEnhance.COLOR->{
                StorageCommon.getInstance().linkArtColor = getUrl()
            }
            VersionEnhance.ART_V1->{
                StorageCommon.getInstance().linkArt1 = getUrl()
            }
            VersionEnhance.ART_V2->{
                StorageCommon.getInstance().linkArt2 = getUrl()
            }
            VersionEnhance.ART_V3->{
                StorageCommon.getInstance().linkArt3 = getUrl()
            }
            VersionEnhance.PAINT_1->{
                StorageCommon.getInstance().linkArt4 = getUrl()
            }

            VersionEnhance.PAINT_2->{
                StorageCommon.getInstance().linkArt5 = getUrl()
            }

            VersionEnhance.PAINT_3->{
                StorageCommon.getInstance().linkArt6 = getUrl()
            }

            VersionEnhance.PAINT_4->{
                StorageCommon.getInstance().linkArt7 = getUrl()
            }

            VersionEnhance.PAINT_5->{
                StorageCommon.getInstance().linkArt8 = getUrl()
            }




            VersionEnhance._4K->{
                StorageCommon.getInstance().link4k= getUrl()
            }
            VersionEnhance.VAR->{
                StorageCommon.getInstance().linkVar = getUrl()
            }
            VersionEnhance.ART->{
                StorageCommon.getInstance().linkArt= getUrl()
            }
            VersionEnhance.ANIME->{
                StorageCommon.getInstance().linkAnime = getUrl()
            }
            VersionEnhance.REMOVE_OBJ->{
                StorageCommon.getInstance().linkRemoveObject = getUrl()
            }

            VersionEnhance.HAIR_COLOR->{
                StorageCommon.getInstance().linkHairColor = getUrl()
            }
            else -> {}
        }
    }

    fun setLimitTimeToSharePre( key: String){
        Log.d(TAG, "setLimitTimeToSharePre ---------------->  ${getTimeLimit().toLong()}")
        // Stored as a Long, unlike the timeout and area, which are stored as Int values;
        // getTimeLimit is parsed again here after the log line.
        SharePreferencesManager.getInstance().setLongValue(key,getTimeLimit().toLong())
    }

}

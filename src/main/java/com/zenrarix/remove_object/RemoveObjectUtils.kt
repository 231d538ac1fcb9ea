/*
 * Reads the remove-object API link from the JSON key "u" and stores it in StorageCommon.
 */
package com.zenrarix.remove_object

import com.branovex.backgrounderaser.utils.StorageCommon

import org.json.JSONObject

object RemoveObjectUtils {
    private fun getUrlFromJson(jsonObject: JSONObject): String {
        val url = jsonObject.getString("u")
        return url
    }

    private fun getUrl(jsonObject: JSONObject): String {
        // A missing key makes getString throw and an empty value is rejected; both fall back to
        // urlRemoveObjectDefault.
        return try {
            val urlApi = getUrlFromJson(jsonObject)
            if (urlApi.isNullOrEmpty()) {
                urlRemoveObjectDefault
            } else {
                urlApi
            }
        } catch (e: Exception) {
            urlRemoveObjectDefault
        }
    }

    fun getUrlRemoveObject(jsonObject: JSONObject) {
        StorageCommon.getInstance().setLinkRemoveObject(getUrl(jsonObject))
    }
}

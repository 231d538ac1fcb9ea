/*
 * Stores and parses the remote list of service entries, each a key paired with a display name. The
 * raw JSON array is kept in preferences under svr. The converter falls back to nameServiceDefault
 * when that value is null or empty.
 */
package com.zenrarix.firebaseremote

import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import java.io.Serializable

class NameServiceRemote(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
) : Serializable {

    companion object {

        const val NAME_SERVICE_REMOTE = "svr"
        var remoteNameService
            get() = SharePreferencesManager.getInstance().getValue(NAME_SERVICE_REMOTE, null)
            set(value) {
                SharePreferencesManager.getInstance().setValue(NAME_SERVICE_REMOTE, value)
            }

        /**
         * Any exception, such as bad JSON or a missing key or name, is logged and swallowed. The
         * result then holds only the entries read before the failure, and is empty if the array
         * itself cannot be parsed.
         */
        fun convertJsonToNameServiceList(): List<NameServiceRemote> {
            val list = mutableListOf<NameServiceRemote>()
            try {
                val jsonArray = JSONArray(
                    remoteNameService.orEmpty()
                        .ifEmpty { nameServiceDefault })
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val key = jsonObject.getString("key")
                    val name = jsonObject.getString("name")
                    list.add(NameServiceRemote(key, name))
                }
            } catch (e: Exception) {
                logD("LC: ===> convertJsonToNameServiceList ERROR: $e")
                e.printStackTrace()
            }
            logD("LC: ===> convertJsonToNameServiceList size: ${list.size}")
            list.forEach {
            }
            return list
        }
    }
}

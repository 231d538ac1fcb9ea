/*
 * Builds the ApiParam for one version by asking UrlEnhance, TimeOutConnectEnhance,
 * UploadAreaEnhance and ApiKeyEnhance for each field.
 */
package com.zenrarix.Intro.apiparam

import android.content.Context
import android.util.Log

class CreateApiParam(var context: Context, var versionEnhance: VersionEnhance) {

        fun createApiWithVersion() : ApiParam {
            // The URL and the API key are looked up once for this log line and again for the
            // returned object.
            Log.d("CreateApiParam", "---------------------> ${versionEnhance.name}, url: ${UrlEnhance().getUrl(versionEnhance)}, apiKey: ${ApiKeyEnhance().getApiKey(versionEnhance)} ")
            return ApiParam(context,versionEnhance, UrlEnhance().getUrl(versionEnhance),
                TimeOutConnectEnhance().getTimeOut(versionEnhance),
                UploadAreaEnhance().getMaxAreaUpload(context,versionEnhance),
                    ApiKeyEnhance().getApiKey(versionEnhance))
        }

}

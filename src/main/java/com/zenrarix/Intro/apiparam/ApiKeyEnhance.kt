/*
 * Returns the stored API key for a version, read from StorageCommon; only COLOR has one, and every
 * other version gets null.
 */
package com.zenrarix.Intro.apiparam

import com.branovex.backgrounderaser.utils.StorageCommon

class ApiKeyEnhance {
     fun getApiKey(versionEnhance: VersionEnhance):String?{
         var apiKey :String?= null

        when(versionEnhance){
            VersionEnhance.COLOR->{
                apiKey =StorageCommon.getInstance().apiKeyColor
            }
            else -> {}
        }

         return  apiKey
    }
}

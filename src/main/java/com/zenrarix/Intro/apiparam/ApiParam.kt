/*
 * Bundles one version's endpoint URL, connect timeout, maximum upload area and optional API key
 * with a context.
 */
package com.zenrarix.Intro.apiparam

import android.content.Context

class ApiParam (var context: Context, var versionEnhance: VersionEnhance, var urlEnhance: String, var timeOutConnectEnhance: Int, var uploadAreaEnhance: Int, var apiKey: String?=null ) {



}

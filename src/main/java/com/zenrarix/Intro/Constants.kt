/*
 * Shared constants: ad-loading mode strings and a sample-file count of three.
 */
package com.zenrarix.Intro

object Constants {
    const val LOAD_ADS_SAME_TIME = "sametime"
    const val LOAD_ADS_ALTERNATE = "alternate"
    const val LOAD_ADS_SPLASH_OLD = "old"
    const val MAX_SAMPLE_FILE = 3
}

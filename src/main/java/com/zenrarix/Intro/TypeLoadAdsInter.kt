/*
 * Holds the string constants "old" and "new" in the companion object of an interface.
 */
package com.zenrarix.Intro

interface TypeLoadAdsInter {
    companion object {
        const val OLD = "old"
        const val NEW = "new"
    }
}

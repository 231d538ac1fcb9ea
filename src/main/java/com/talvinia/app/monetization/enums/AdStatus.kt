/*
 * Names five states for an ad: none, loading, ready, failure, shown.
 */
package com.talvinia.app.monetization.enums

enum class AdStatus {
    None,
    Loading,
    Ready,
    Failure,
    Shown
}

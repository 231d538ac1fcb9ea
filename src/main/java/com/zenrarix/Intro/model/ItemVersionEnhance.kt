/*
 * Describes one enhance version and its API call state; only versionEnhance and name need passing,
 * and data-class equality compares all fields.
 */
package com.zenrarix.Intro.model

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.branovex.backgrounderaser.R

data class ItemVersionEnhance(
    var versionEnhance: VersionEnhance,
    var name: String,
    var isPro: Boolean = true,
    var pathFromCallApi: String?= null,
    var statusCallApi: StatusCallApi = StatusCallApi.NONE,
    var statusWaterMark: StatusWaterMark = StatusWaterMark.NONE,
    var resource: Int = -1,
    var resourceRandomService: Int = 0,
    var timeFreeUsedFromSpinWheel: Int = 0,
    var resourceChooseStyle: Int = R.drawable.content_chooset_style_base,
)

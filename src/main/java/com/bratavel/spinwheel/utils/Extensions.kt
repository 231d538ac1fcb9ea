/*
 * Converts an Int of density-independent pixels to pixels for the resources' screen density.
 */
package com.bratavel.spinwheel.utils

import android.content.res.Resources
import android.util.TypedValue

fun Int.toDp(resources: Resources): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics
    )

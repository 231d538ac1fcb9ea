/*
 * Tells whether a path ends in a JPEG or PNG extension, ignoring letter case.
 */
package com.zenrarix.Intro.utils

import java.util.Locale

object CheckPathImageExtension {
    fun checkImageExtension(path: String) =
        path.lowercase(Locale.getDefault())
            .run { endsWith(".jpg") || endsWith(".jpeg") || endsWith(".png") }
}

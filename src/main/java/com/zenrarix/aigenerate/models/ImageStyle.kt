/*
 * A mutable data class pairing an Int image reference with a name.
 */
package com.zenrarix.aigenerate.models

data class ImageStyle(
    var imgRes: Int,
    var name: String,
)

/*
 * Names the two photo sets that can be listed: face photos or all photos.
 */
package com.zenrarix.aigenerate.activity

enum class PhotoType {
    FACE_PHOTO, ALL_PHOTO
}

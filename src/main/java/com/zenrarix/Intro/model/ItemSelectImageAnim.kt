/*
 * Mutable holder tying a key and image path to an already loaded Bitmap.
 */
package com.zenrarix.Intro.model

import android.graphics.Bitmap

class ItemSelectImageAnim (
    var key: String,
    var pathImage: String,
    var imgBitmap: Bitmap ) {}

/*
 * Declares one success callback carrying the new image path.
 */
package com.bratavel.ui.fragment

interface OnLoadingApiCallback {
    fun onSuccess(newPathImage: String)
}

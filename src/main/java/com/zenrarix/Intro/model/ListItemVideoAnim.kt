/*
 * Creates and returns a new, empty list of animation-video items for the given context.
 */
package com.zenrarix.Intro.model

import android.content.Context

object ListItemVideoAnim {
    fun createListItemVideoAnim(context: Context): ArrayList<ItemAnimationVideo> {
        val listItemAnimateVideo = arrayListOf<ItemAnimationVideo>()
        context.filesDir
        return listItemAnimateVideo
    }
}

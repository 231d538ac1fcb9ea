/*
 * Pairs a category name with its BackgroundModel list, which starts empty and mutable when
 * omitted.
 */
package com.branovex.backgrounderaser.model.unsplash

import java.util.ArrayList

data class BackgroundCategoryModel(
    val category: String,
    val results: ArrayList<BackgroundModel> = ArrayList()
)

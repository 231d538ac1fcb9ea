/*
 * Template entry filled from the keys categories, description and function; any field is null when
 * its key is absent.
 */
package com.branovex.backgrounderaser.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemTemplate(
    @SerializedName("categories")
    var categories: List<String>?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("function")
    var function: String?
) : Serializable

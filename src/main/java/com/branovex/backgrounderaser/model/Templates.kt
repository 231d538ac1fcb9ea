/*
 * Top-level shape with the main_template object and the select_template array, which maps to
 * itemTemplate despite the differing name.
 */
package com.branovex.backgrounderaser.model

import com.google.gson.annotations.SerializedName

data class Templates(
    @SerializedName("main_template")
    var mainTemplate: ItemTemplate?,
    @SerializedName("select_template")
    var itemTemplate: List<ItemTemplate>?
)

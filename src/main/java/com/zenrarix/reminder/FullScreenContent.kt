/*
 * Data holder for full-screen reminder content: a version key, text fields and image resource IDs.
 * equals and hashCode are written out and compare all eight properties, so two instances are equal
 * only when every field matches, and equal instances always hash alike.
 */
package com.zenrarix.reminder

import androidx.annotation.Keep

@Keep
data class FullScreenContent(
    val versionEnhance: String,
    val tilte: String,
    val description: String,
    val buttonContent: String,
    val imageThumbnail: Int,
    val imageContent: Int,
    val resourceBefore: Int,
    val resourceAfter: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullScreenContent) return false
        if (versionEnhance != other.versionEnhance) return false
        if (tilte != other.tilte) return false
        if (description != other.description) return false
        if (buttonContent != other.buttonContent) return false
        if (imageThumbnail != other.imageThumbnail) return false
        if (imageContent != other.imageContent) return false
        if (resourceBefore != other.resourceBefore) return false
        return resourceAfter == other.resourceAfter
    }

    /**
     * Hashing starts from versionEnhance and folds in each later field with the multiplier 31, in
     * the same field order that equals compares them. The Int resource IDs are added directly.
     */
    override fun hashCode(): Int {
        var result = versionEnhance.hashCode()
        result = 31 * result + tilte.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + buttonContent.hashCode()
        result = 31 * result + imageThumbnail
        result = 31 * result + imageContent
        result = 31 * result + resourceBefore
        result = 31 * result + resourceAfter
        return result
    }

    /**
     * Prints "title" for the tilte field and leaves out resourceBefore and resourceAfter, so two
     * unequal instances can print the same text.
     */
    override fun toString(): String {
        return "FullScreenContent(versionEnhance='$versionEnhance', title='$tilte', description='$description', buttonContent='$buttonContent', imageThumbnail=$imageThumbnail, imageContent=$imageContent)"
    }
}

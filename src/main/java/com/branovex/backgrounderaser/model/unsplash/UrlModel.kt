/*
 * Holds the regular and thumb image URL strings, both empty when built without arguments.
 */
package com.branovex.backgrounderaser.model.unsplash

class UrlModel {
    var regular = ""
    var thumb = ""

    constructor()

    constructor(regular: String, thumb: String) {
        this.regular = regular
        this.thumb = thumb
    }
}

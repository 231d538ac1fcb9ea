/*
 * Pairs a hair color name with its hex color string and keeps a shared list of five preset colors
 * in the companion object.
 */
package com.zenrarix.Intro.adapter

class HairColorService(val color: String, val resourceColor: String) {


    companion object {
        val listColor = arrayListOf<HairColorService>(
            HairColorService("red", "#FF0000"),
            HairColorService("blue", "#0000FF"),
            HairColorService("green", "#00FF00"),
            HairColorService("purple", "#8000FF"),
            HairColorService("black", "#000000"),
        )
    }
}

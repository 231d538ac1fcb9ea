/*
 * Integer status codes recorded for each image's face scan.
 */
package com.garritia.Intro.util

enum class FaceScanStatus(val status: Int){
    NONE(0),
    DETECTED(1),
    NOT_RECORGNITE(2)
}

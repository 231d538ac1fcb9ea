/*
 * Lists scan stages in declared order, from NONE to DONE.
 */
package com.zenrarix.Intro.view.main

enum class SCAN_STATE {
    NONE, GALLARY_SCANNING, FACE_DB_SCANNING, FACE_SCANNING, DONE
}

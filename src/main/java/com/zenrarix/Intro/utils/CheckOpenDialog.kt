/*
 * Process-wide flag, shared by every caller, marking whether a dialog is open.
 */
package com.zenrarix.Intro.utils

object CheckOpenDialog {
    var isOpen = false
}

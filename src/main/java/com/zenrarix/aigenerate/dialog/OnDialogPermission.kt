/*
 * A two-method callback interface with no shared state and no required call order.
 */
package com.zenrarix.aigenerate.dialog

interface OnDialogPermission {
    fun onAcess()
    fun onCancel()
}

/*
 * Receives an enhance request's result: saved image path or error.
 */
package com.bratavel.service

interface OnCallApiEnhance {
    fun onSuccess(pathImage: String)
    fun onFailure(e: Throwable)
}

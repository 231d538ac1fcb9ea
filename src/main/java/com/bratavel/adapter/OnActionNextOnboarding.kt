/*
 * Callbacks with onNext and onComplete for onboarding pages.
 */
package com.bratavel.adapter

interface OnActionNextOnboarding {

    fun onNext()
    fun onComplete()

}

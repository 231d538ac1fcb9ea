/*
 * Wraps a no-argument lambda as a function object that simply runs it when invoked.
 */
package com.branovex.backgrounderaser

class SetSaveLanguageCallback(
    private val callback: () -> Unit
) : () -> Unit{
    override fun invoke() {
        callback()
    }
}

/*
 * Keeps one process-wide stack of Intents: addToHistory pushes onto the end, popFromHistory
 * removes and returns the latest or null when empty, and instance creates the shared object on
 * first access.
 */
package com.zenrarix.service

import android.content.Intent

class HistoryManager private constructor() {
    private val history: MutableList<Intent> = ArrayList()

    fun addToHistory(intent: Intent) {
        history.add(intent)
    }

    fun popFromHistory(): Intent? {
        return if (history.isNotEmpty()) {
            history.removeAt(history.size - 1)
        } else {
            null
        }
    }

    companion object {
        private var cachedInstance: HistoryManager? = null
        val instance: HistoryManager
            get() {
                if (cachedInstance == null) cachedInstance = HistoryManager()
                return cachedInstance!!
            }
    }
}

package com.talvinia.app.monetization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the flow while this owner is resumed: collection stops on pause and starts again, with
 * the current value, on the next resume. A new value cancels the action still running for the
 * previous one. Cancel the returned Job to stop for good; it also ends with the owner.
 */
fun <T> LifecycleOwner.collectLatestOnResume(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collectLatest(action)
        }
    }

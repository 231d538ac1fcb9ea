/*
 * Installs a throttled click handler on a view, with a default one-second window between accepted
 * clicks.
 */
@file:JvmName("ViewExtKt")

package com.bratavel.extension

import android.view.View

fun View.setOnSafeClickListener(
    safeTime: Long = 1000L,
    clickListener: (View) -> Unit
) {
    setOnClickListener(SafeOnClickListener.newInstance(safeTime) {
        clickListener.invoke(it)
    })
}

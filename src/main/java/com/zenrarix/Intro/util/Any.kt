/*
 * Logcat helpers that tag each line with the simple class name of the receiver, at debug, error,
 * info, verbose and warning level.
 */
package com.zenrarix.Intro.util

import android.util.Log

fun Any.logD(log: String) = Log.d(this::class.java.simpleName, log)

fun Any.logE(log: String) = Log.e(this::class.java.simpleName, log)

fun Any.logI(log: String) = Log.i(this::class.java.simpleName, log)

fun Any.logV(log: String) = Log.v(this::class.java.simpleName, log)

fun Any.logW(log: String) = Log.w(this::class.java.simpleName, log)

// Callers also pass the tagged object as the first argument.
@JvmName("logDFor") fun logD(any: Any, log: String) = any.logD(log)

/**
 * JvmName keeps these from clashing with the extensions of the same name, which compile to the
 * same JVM signature.
 */
@JvmName("logEFor") fun logE(any: Any, log: String) = any.logE(log)

@JvmName("logWFor") fun logW(any: Any, log: String) = any.logW(log)

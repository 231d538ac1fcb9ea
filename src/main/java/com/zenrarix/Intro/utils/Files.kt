/*
 * Copies one file's bytes into another, overwriting it and closing both streams.
 */
package com.zenrarix.Intro.utils

import java.io.File

fun File.copyTo(file: File) {
    inputStream().use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}

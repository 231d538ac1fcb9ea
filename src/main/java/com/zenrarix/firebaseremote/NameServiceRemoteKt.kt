/*
 * Default service list JSON: keys are the identifiers that items strings refer to, and names are
 * display text that can differ from the key, as v2 maps to UpScale.
 */
@file:JvmName("NameServiceRemoteKt")

package com.zenrarix.firebaseremote

val nameServiceDefault = """
[
    {"key": "base", "name": "Base"},
    {"key": "4k", "name": "4k"},
    {"key": "var", "name": "Var"},
    {"key": "v2", "name": "UpScale"},
    {"key": "anime", "name": "Anime"},
    {"key": "paint1", "name": "Paint1"},
    {"key": "art", "name": "Art"},
    {"key": "paint2", "name": "Paint2"},
    {"key": "paint3", "name": "Paint3"},
    {"key": "paint4", "name": "Paint4"},
    {"key": "paint5", "name": "Paint5"},
    {"key": "remove_obj", "name": "RemoveObj"},
    {"key": "hair_color", "name": "Hair"},
]
""".trimIndent()

/*
 * Two version key string constants declared at package level.
 */
package com.zenrarix.reminder

const val new_version_1 = "base_1"
const val new_version_2 = "base_2"

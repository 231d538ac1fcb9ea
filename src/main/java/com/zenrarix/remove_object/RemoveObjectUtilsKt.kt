/*
 * Holds the fallback link that RemoveObjectUtils stores when the JSON gives none.
 */
package com.zenrarix.remove_object

const val urlRemoveObjectDefault = ""

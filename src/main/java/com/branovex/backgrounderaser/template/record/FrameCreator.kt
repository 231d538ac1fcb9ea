/*
 * Holds a file-private constant giving a video width of 486 pixels.
 */
package com.branovex.backgrounderaser.template.record

private const val VIDEO_WIDTH_PX = 486f

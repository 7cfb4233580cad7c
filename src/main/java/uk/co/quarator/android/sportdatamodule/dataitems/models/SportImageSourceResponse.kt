/*
 * Serializable description of an image source: its URL, aspect ratio, whether a width is expected,
 * and the widths it supports.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class SportImageSourceResponse(
    val url: String,
    val aspectRatio: Float,
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>
) {
    companion object
}

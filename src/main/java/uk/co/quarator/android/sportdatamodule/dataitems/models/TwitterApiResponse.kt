/*
 * Pairs a URL with an HTML string, serializable through kotlinx.serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterApiResponse(
    val url: String,
    val html: String
)

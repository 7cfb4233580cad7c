/*
 * Holds a url and html string pair read from JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterApiResponse(
	val url: String,
	val html: String
)

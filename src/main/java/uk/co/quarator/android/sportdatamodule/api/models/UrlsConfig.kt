/*
 * Holds eight non-null strings read from JSON. Each property takes its name from its key, except
 * scores, which is read from and written to footballScores.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlsConfig(
	@Json(name = "homepage") val homepage: String,
	@Json(name = "liveguide") val liveguide: String,
	@Json(name = "mysport") val mysport: String,
	@Json(name = "allsport") val allsport: String,
	@Json(name = "store") val store: String,
	@Json(name = "mysportinfo") val mysportinfo: String,
	@Json(name = "generalFeedback") val generalFeedback: String,
	@Json(name = "footballScores") val scores: String
)

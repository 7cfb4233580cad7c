/*
 * Holds an enabled flag, clientId and url, mapped from same-named JSON keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UasConfig(
	@Json(name = "enabled") val enabled: Boolean,
	@Json(name = "clientId") val clientId: String,
	@Json(name = "url") val url: String
)

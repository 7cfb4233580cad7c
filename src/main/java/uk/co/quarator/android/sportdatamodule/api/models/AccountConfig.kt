/*
 * Account settings read from the remote configuration; all four fields are non-null, so decoding
 * fails if any key is absent or null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountConfig(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "clientId")
    val clientId: String,
    @Json(name = "cookiesBlacklist")
    val cookiesBlacklist: List<String>,
    @Json(name = "idctaConfigUrl")
    val idctaConfigUrl: String,
)

/*
 * Holds sign-in settings: a required msiEnabled flag and a required, non-null whySignInUrl string.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInConfig(
    @Json(name = "msiEnabled") val msiEnabled: Boolean,
    @Json(name = "whySignInUrl") val whySignInUrl: String
)

/*
 * Holds the follows feature's settings: a required on/off flag and three URL strings decoded
 * together.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FollowsConfig(
    val enabled: Boolean,
    val url: String,
    val followableTopicsUrl: String,
    val baseURL: String
)

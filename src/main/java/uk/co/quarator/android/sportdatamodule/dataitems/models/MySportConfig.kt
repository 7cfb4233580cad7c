/*
 * Decodes an enabled flag and a URL from JSON.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present.
 */
@Serializable
@Keep
data class MySportConfig (
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("url") val url : String
)

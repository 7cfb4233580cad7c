/*
 * Decodes an enabled flag, a URL and a string allowlist from JSON.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only url is required; a missing enabled means false and a missing allowlist means empty.
 */
@Serializable
@Keep
data class NativeTopicsConfig(
    @SerialName("enabled") val enabled: Boolean = false,
    @SerialName("url") val url: String,
    val allowlist: List<String> = emptyList(),
)

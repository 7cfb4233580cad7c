/*
 * Decoded images setting: an enabled flag plus a URL, both required.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImagesConfig(
    val enabled: Boolean,
    val url: String
)

/*
 * Serializable settings pairing an enabled flag with a URL, kept from code shrinking.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AllSportConfig(
    val enabled: Boolean,
    val url: String,
)

/*
 * Carries one required URL string, serializable through kotlinx.serialization and kept from
 * removal by code shrinking.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MediaSelectorConfig(val url: String)

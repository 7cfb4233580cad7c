/*
 * Decodes a byline's name, purpose and image URL from JSON; any of the three may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SportBylineResponse(
    @SerialName("name") val name: String?,
    @SerialName("purpose") val purpose: String?,
    @SerialName("imageUrl") val imageUrl: String?,
)

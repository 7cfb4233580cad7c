/*
 * Decodes the polymorphic page item whose type discriminator is containerTimestamp, keeping its
 * timestamp inside the data wrapper rather than at top level.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("containerTimestamp")
internal data class ContainerTimestampItemResponse(
    @SerialName("data")
    val data: ContainerTimestampItemDataResponse
) : PageItem()

/*
 * Carries a container's child page items; the list itself is required, but each entry may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContainerItemDataResponse(
    @SerialName("items")
    val items: List<PageItem?>
)

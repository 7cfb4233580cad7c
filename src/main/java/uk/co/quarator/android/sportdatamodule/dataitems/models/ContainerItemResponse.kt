/*
 * Decodes the polymorphic page item whose type discriminator is contentContainer, keeping its
 * children in the data wrapper.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("contentContainer")
internal data class ContainerItemResponse(
    @SerialName("data")
    val data: ContainerItemDataResponse
) : PageItem()

/*
 * Holds the payload of an advert placeholder item; its only field is the advert type, decoded as
 * AdvertTypeResponse through the GamaPlaceholderType alias.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.AdvertTypeResponse as GamaPlaceholderType

@Serializable
data class GamaPlaceholderItemDataResponse(
	@SerialName("type")
	val type: GamaPlaceholderType
)

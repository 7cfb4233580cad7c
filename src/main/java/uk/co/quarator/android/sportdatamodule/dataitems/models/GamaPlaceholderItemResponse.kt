/*
 * Decodes a page item whose type tag is "advert" into a PageItem subtype that wraps the
 * placeholder's advert type data.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("advert")
data class GamaPlaceholderItemResponse(
	@SerialName("data")
	val data: GamaPlaceholderItemDataResponse
) : PageItem()

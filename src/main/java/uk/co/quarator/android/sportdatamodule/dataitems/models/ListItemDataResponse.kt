/*
 * List payload that pairs an ordering value with its rich-text entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListOrderingTypeResponse as ListOrdering

/**
 * ListOrdering is an import alias for ListOrderingTypeResponse, and a JSON null in either field
 * fails decoding.
 */
@Serializable
public data class ListItemDataResponse(
    @SerialName("ordering") val ordering: ListOrdering,
    @SerialName("items") val items: List<RichTextItemResponse>
)

/*
 * Wraps a hierarchical collection payload as a PageItem subtype whose serial name
 * "hierarchicalCollection" identifies it when decoded polymorphically.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hierarchicalCollection")
public data class HierarchicalCollectionItemResponse(
    @SerialName("data") val data: HierarchicalCollectionItemDataResponse
) : PageItem()

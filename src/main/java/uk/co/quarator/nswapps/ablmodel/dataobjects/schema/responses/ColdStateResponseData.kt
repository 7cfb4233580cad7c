/*
 * Serializable payload pairing cold-state items with optional trackers, which default to an empty
 * list when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import unnamed.ColdStateItem

@Serializable
data class ColdStateResponseData(
    val items: List<ColdStateItem>,
    val trackers: List<Tracker>? = listOf()
)

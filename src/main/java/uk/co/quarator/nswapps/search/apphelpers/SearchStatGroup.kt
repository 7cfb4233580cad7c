/*
 * Serializable group part of a search statistic, in which only type is required and name, item
 * count, position and search query default to null.
 */
package uk.co.quarator.nswapps.search.apphelpers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("group")
@Serializable
data class SearchStatGroup(
    val type: String,
    val name: String? = null,
    @SerialName("item_count") val itemCount: Int? = null,
    val position: Int? = null,
    @SerialName("search_query") val searchQuery: String? = null
)

/*
 * Wraps list data as a PageItem subtype whose serial name is "list".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("list")
data class ListItemResponse(
    val data: ListItemDataResponse
) : PageItem()

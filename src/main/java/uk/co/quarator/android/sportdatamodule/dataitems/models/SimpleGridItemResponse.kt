/*
 * Page item decoded for the simpleGrid type name, carrying the same payload type as
 * simpleCollection.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("simpleGrid")
data class SimpleGridItemResponse(
    val data: SimpleCollectionItemDataResponse
) : PageItem()

/*
 * Page item decoded when the polymorphic type name is simpleCollection, wrapping the shared
 * collection payload.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("simpleCollection")
data class SimpleCollectionItemResponse(
    val data: SimpleCollectionItemDataResponse
) : PageItem()

package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page item serialized as "curationHeader", holding a section title.
 *
 * @param data The [SliceTitleItemDataResponse] object for this PageItem
 */
@Serializable
@SerialName("curationHeader")
data class SliceTitleItemResponse(
    val data: SliceTitleItemDataResponse
) : PageItem()

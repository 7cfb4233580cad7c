/*
 * Holds a list's ordering, of type ListOrderingTypeResponse imported as Ordering, and its
 * RichTextItem entries, read from keys "ordering" and "items".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListOrderingTypeResponse as Ordering

@JsonClass(generateAdapter = true)
data class ListItemData(
        @Json(name = "ordering")
        val ordering: Ordering,
        @Json(name = "items")
        val items: List<RichTextItem>
)

/*
 * A rich text item: a BaseItem whose content sits under the data key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextItem(
  @Json(name = "data") val data: RichTextItemData
) : BaseItem()

/*
 * Declares an item type with no fields of its own, whose JSON form is an empty object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DividerItem : BaseItem()

/*
 * Holds the list read from the JSON "items" key. The list itself is non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportNavigation(
    @Json(name = "items")
    public val items: List<SportNavigationItem>
)

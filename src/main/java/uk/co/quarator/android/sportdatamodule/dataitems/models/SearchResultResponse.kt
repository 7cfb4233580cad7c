/*
 * Holds one search hit, whose link, title and summary may each be missing.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultResponse(
    val uri: String?,
    val title: String?,
    val synopsis: String?
)

/*
 * Holds a search reply: query text plus its list of results.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val q: String,
    val results: List<SearchResultResponse>
)

/*
 * Holds the list of Page entries parsed from a JSON "pages" array.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlePages(
    @Json(name = "pages")
    val pages: List<Page>
)

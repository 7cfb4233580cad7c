/*
 * Response body whose single required "data" key holds the article's ArticlePages.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SportArticleResponse(
    @Json(name = "data") public val data: ArticlePages
)

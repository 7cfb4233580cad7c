/*
 * Wraps an article's list of pages; decoding requires the pages key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ArticlePages(
    val pages: List<Page>
)

/*
 * Serializable wrapper holding an ArticlePages payload under the JSON key data.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SportArticleResponse(
    val data: ArticlePages
)

/*
 * Carries a quote's required text and optional source details, deserialized as the payload of a
 * quote page item.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QuoteItemDataResponse(
    val text: String,
    val source: String?,
    val sourceTitle: String?
)

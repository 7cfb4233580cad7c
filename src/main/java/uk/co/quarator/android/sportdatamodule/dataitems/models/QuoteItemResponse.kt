/*
 * Models a quote entry among page items, wrapping its quote details as data.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "quote" is what identifies this subtype when page items are serialized
 * polymorphically.
 */
@Keep
@Serializable
@SerialName("quote")
data class QuoteItemResponse(
    val data: QuoteItemDataResponse
) : PageItem()

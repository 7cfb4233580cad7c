/*
 * Serializable content item holding quoted text with an optional source and source title.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both source fields default to null, so input that omits them still decodes.
 */
@SerialName("Quote")
@Serializable
@Keep
data class Quote(
	val text: String,
	val source: String? = null,
	val sourceTitle: String? = null
) : ContentItem

/*
 * Serializable holder of cold items and trackers, with trackers empty when absent from input.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import items.ColdItem
import kotlinx.serialization.Serializable

/**
 * An explicit null for trackers still deserializes to null, not an empty list.
 */
@Serializable
@Keep
data class ColdStateResponseData(
    val items: List<ColdItem>,
    val trackers: List<Tracker>? = emptyList()
)

/*
 * Serializable link holding destinations, trackers and an optional share URL.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only shareUrl may be absent from decoded input.
 */
@Serializable
@Keep
@SerialName("link")
data class Link(
    val destinations: List<Destination>,
    val trackers: List<Tracker>,
    val shareUrl: String? = null,
)

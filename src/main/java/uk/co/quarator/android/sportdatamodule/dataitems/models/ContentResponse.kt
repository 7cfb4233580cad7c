/*
 * Serializable ActionResponse carrying content items, their metadata and trackers.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name labels this ActionResponse subtype in polymorphic kotlinx serialization.
 */
@Keep
@Serializable
@SerialName("ContentResponse")
data class ContentResponse(
    val items: List<ContentItem>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>
) : ActionResponse

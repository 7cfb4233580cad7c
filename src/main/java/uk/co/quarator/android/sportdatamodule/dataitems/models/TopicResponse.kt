/*
 * The decoded topic page: URL, metadata, optional navigation and page items, where both the list
 * and each entry may be null; absent notification or follow flags default to false.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class TopicResponse(
    val url: String,
    val metadata: SportMetadataResponse,
    val items: List<PageItem?>?,
    val navigation: SportNavigationResponse?,
    val isNotificationEnabled: Boolean = false,
    val isTopicFollowable: Boolean = false
)

/*
 * Describes one notification item: names, slug and optional notification entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

/**
 * The id, disambiguation and notifications fields may be null; the others may not.
 */
@Serializable
data class NotificationItem(
    val id: String?,
    val name: String,
    val shortName: String,
    val disambiguation: String?,
    val slug: String,
    val notifications: List<NotificationData>?
)

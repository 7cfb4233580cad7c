/*
 * Serializable record of a notification tag's product, type and group, each nullable.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlinx.serialization.Serializable

@Serializable
data class NotificationTagDetailsResponse(
    val product: String?,
    val type: String?,
    val tagGroup: String?
)

/*
 * Serializable record of whether a device is registered for notifications, with its device and
 * channel ids.
 */
package uk.co.quarator.authtoolkit.notifications

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsRegistrationDetails(
    val registeredForNotifications: Boolean,
    val deviceId: String,
    val channelId: String
)

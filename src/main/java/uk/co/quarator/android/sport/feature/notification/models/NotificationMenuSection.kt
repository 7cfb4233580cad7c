/*
 * Parcelable, named section of the notification menu whose optional children are any
 * NotificationMenuEntry values, such as groups and topics.
 */
package uk.co.quarator.android.sport.feature.notification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NotificationMenuEntry

@Parcelize
data class NotificationMenuSection(
    val name: String?,
    val children: List<NotificationMenuEntry>?
) : Parcelable

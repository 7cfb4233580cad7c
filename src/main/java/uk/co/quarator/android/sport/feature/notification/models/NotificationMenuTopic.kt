/*
 * Parcelable leaf entry of the notification menu, carrying an optional id and disambiguation and a
 * slug that cannot be null.
 */
package uk.co.quarator.android.sport.feature.notification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NotificationMenuEntry

@Parcelize
data class NotificationMenuTopic(
    override val name: String?,
    val id: String?,
    val disambiguation: String?,
    val slug: String
) : NotificationMenuEntry, Parcelable

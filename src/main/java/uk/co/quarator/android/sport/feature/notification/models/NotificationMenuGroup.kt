/*
 * Parcelable menu entry that names a group and links to the NotificationMenuSection holding it,
 * plus an optional slug.
 */
package uk.co.quarator.android.sport.feature.notification.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NotificationMenuEntry

@Parcelize
data class NotificationMenuGroup(
    override val name: String?,
    val section: NotificationMenuSection,
    val slug: String?
) : Parcelable, NotificationMenuEntry

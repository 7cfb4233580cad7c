/*
 * An item in the notification lists, where id, disambiguation and notifications may be null and
 * the other three strings are required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    val id: String?,
    val name: String,
    val shortName: String,
    val disambiguation: String?,
    val slug: String,
    val notifications: List<NotificationData>?
)

/*
 * A menu tree node that wraps one item and holds an optional list of child nodes.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMenuItem(
    val data: NotificationItem,
    val children: List<NotificationMenuItem>?
)

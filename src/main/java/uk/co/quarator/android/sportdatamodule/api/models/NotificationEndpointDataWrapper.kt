/*
 * Holds a notification endpoint response: a flat list of items and a menu tree.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEndpointDataWrapper(
    val allItems: List<NotificationItem>,
    val menuItems: List<NotificationMenuItem>
)

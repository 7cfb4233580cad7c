/*
 * Wraps the flat notification item list and the nested menu tree decoded from one response.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

/**
 * A missing migrations key decodes as an empty map, while both lists must be present.
 */
@Serializable
data class NotificationEndpointDataWrapper(val allItems: List<NotificationItem>,
                                                   val menuItems: List<NotificationMenuItem>,
                                                   val migrations: Map<String, String> = emptyMap())

/*
 * Builds a menu tree where each node wraps one item.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

/**
 * A null or empty children list leaves the node without descendants.
 */
@Serializable
data class NotificationMenuItem(val data: NotificationItem, val children : List<NotificationMenuItem>?)

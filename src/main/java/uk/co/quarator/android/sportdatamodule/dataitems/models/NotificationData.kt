/*
 * Pairs a display label with a tag; neither may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class NotificationData(
    val label: String,
    val tag: String
)

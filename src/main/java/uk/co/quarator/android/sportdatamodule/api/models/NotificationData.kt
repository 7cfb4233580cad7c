/*
 * Pairs a non-null label with a non-null tag, serialised by Moshi.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
    val label: String,
    val tag: String,
)

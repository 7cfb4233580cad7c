/*
 * Serializable content item holding link destinations and trackers; both default to empty lists,
 * so either field may be absent when decoding.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ABLLink(
    val destinations: List<ABLDestination> = listOf(),
    val trackers: List<Tracker> = listOf()
) : ContentItem

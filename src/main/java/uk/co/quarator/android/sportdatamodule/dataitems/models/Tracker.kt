/*
 * A tracking entry: a type name plus string key-value payload pairs.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class Tracker(
    val type: String,
    val payload: Map<String, String>
)

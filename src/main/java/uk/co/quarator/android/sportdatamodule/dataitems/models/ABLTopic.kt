/*
 * Serializable model pairing a topic's text with an optional link.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ABLTopic(
    val text: String,
    val link: ABLLink?,
)

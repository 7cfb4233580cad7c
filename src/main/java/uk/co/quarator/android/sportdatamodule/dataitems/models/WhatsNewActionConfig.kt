/*
 * Holds a What's New action's label and target, decoded by kotlinx.serialization, with the JSON
 * key "link" filling url.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WhatsNewActionConfig(
    @SerialName("link")
    val url: String,
    val text: String,
)

/*
 * Serializable rule holding a regex, an output string and an exitRewriter flag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RewriterPathRule(
    @SerialName("regex") val input: String,
    val output: String,
    val exitRewriter: Boolean,
)

/*
 * Pairs an enabled flag with free-form JSON settings kept as an untyped element tree.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@Keep
data class GamaConfig(
    val enabled: Boolean,
    @Contextual
    val config: JsonElement
)

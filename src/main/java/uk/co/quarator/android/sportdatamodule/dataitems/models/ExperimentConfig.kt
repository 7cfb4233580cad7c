/*
 * Serializable experiment setting that holds only whether the experiment is enabled.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExperimentConfig(
    val enabled: Boolean
)

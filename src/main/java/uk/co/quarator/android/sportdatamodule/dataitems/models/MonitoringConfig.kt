/*
 * Serializable monitoring settings: an on/off flag, two URLs, a sampling probability and an
 * optional event list.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * With its default, allowedEvents may be absent from the input and then decodes as null.
 */
@Serializable
@Keep
data class MonitoringConfig(
    val enabled: Boolean,
    val devUrl: String,
    val prodUrl: String,
    val samplingProbability: Double,
    val allowedEvents: List<String>? = null
)

/*
 * Serializable config carrying an AppsFlyer ID that the JSON may set to null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StatisticsConfig(
    val appsFlyerId: String?
)

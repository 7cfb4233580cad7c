/*
 * Wraps a RemoteConfig under a single data key for decoding.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RemoteConfigDataWrapper(
    val data: RemoteConfig
)

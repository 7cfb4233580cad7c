package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key stays "tvReceiverAppId". Renaming the Kotlin property won't change decoding.
 */
@Keep
@Serializable
data class CastConfig(
  // Flag to control whether casting is enabled
  val enabled: Boolean,
  // Google cast app id
  @SerialName("tvReceiverAppId") val googleCastAppId: String
)

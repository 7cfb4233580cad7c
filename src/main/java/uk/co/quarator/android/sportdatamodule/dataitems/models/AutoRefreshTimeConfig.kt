package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails to decode.
 */
@Keep
/**
 * Class that contains the auto-refresh interval configuration
 */
@Serializable
data class AutoRefreshTimeConfig (
  val enabled: Boolean,
  val refreshTimeInMin: Int
)

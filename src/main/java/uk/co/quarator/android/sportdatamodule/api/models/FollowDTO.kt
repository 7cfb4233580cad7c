/*
 * Describes a followable resource with its title, optional hint and follow state, for Moshi JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class FollowDTO(
  public val resourceId: String,
  public val title: String,
  public val hint: String?,
  public val followState: FollowStateDTO
)

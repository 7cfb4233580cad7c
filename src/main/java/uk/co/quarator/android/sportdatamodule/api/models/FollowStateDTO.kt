/*
 * Follow states, read from and written to JSON as followed or unfollowed.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
public enum class FollowStateDTO {
  @Json(name = "followed")
  FOLLOWED,

  @Json(name = "unfollowed")
  UNFOLLOWED,
}

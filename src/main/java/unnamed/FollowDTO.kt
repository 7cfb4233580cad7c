/*
 * A serializable follow record: resourceId, title and followState are required, while hint,
 * shortLabel and route default to null.
 */
package unnamed

import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowStateDTO as FollowStateDto

@Serializable
data class FollowDTO(
  val resourceId: String,
  val title: String,
  val hint: String? = null,
  val followState: FollowStateDto,
  val shortLabel: String? = null,
  val route: String? = null,
)

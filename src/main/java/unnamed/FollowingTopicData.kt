/*
 * A follow item that exposes resourceId as url, hint as description and followState as image.
 */
package unnamed

internal data class FollowingTopicData(
  val resourceId: String,
  override val title: String,
  val hint: String?,
  val followState: FollowState
) : Marker, TopicItem, TitledContent {
  override val description: String?
    get() = hint
  override val image: FollowState?
    get() = followState
  override val url: String
    get() = resourceId
}

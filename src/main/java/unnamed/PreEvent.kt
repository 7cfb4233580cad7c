/*
 * A pre-event entry: the inherited team, league and url fields plus a start time. toString lists
 * them with an empty flag= entry after leagueName.
 */
package unnamed

import java.time.ZonedDateTime

data class PreEvent(
  override val homeTeamName: String,
  override val awayTeamName: String,
  override val leagueName: String,
  override val url: String,
  val startTime: ZonedDateTime,
) : PostEventBase() {
  override fun toString(): String =
    "PreEvent(homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, leagueName=$leagueName, flag=, url=$url, startTime=$startTime)"
}

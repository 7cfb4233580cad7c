/*
 * Holds one accessibility label for the playback page's onward journey, in each of six languages.
 */
package unnamed

data class PlaybackPageOnwardJourneyAccessibilityLabelUiState(
  val english: String,
  val welsh: String,
  val arabic: String,
  val spanish: String,
  val hindi: String,
  val russian: String,
)

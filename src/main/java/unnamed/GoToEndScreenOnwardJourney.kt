/*
 * Moves the user to an end screen at the given URI as an onward journey action.
 */
package unnamed

data class GoToEndScreenOnwardJourney(val destinationUri: String) : OnwardJourneyAction {
  /**
   * Two instances are equal exactly when their URIs are equal, matching hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoToEndScreenOnwardJourney) return false

    if (destinationUri != other.destinationUri) return false

    return true
  }

  override fun hashCode(): Int {
    return destinationUri.hashCode()
  }

  override fun toString(): String {
    return "GoToEndScreenOnwardJourney(destinationUri=$destinationUri)"
  }
}

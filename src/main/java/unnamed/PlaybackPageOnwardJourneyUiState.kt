/*
 * Holds the destination URL and accessibility labels of an onward journey on the playback page.
 * equals, hashCode and toString cover both fields.
 */
package unnamed

import unnamed.PlaybackPageOnwardJourneyAccessibilityLabelUiState as PlaybackPageOnwardJourneyAccessibilityLabels

class PlaybackPageOnwardJourneyUiState(
    val destinationUrl: String,
    val accessibilityLabel: PlaybackPageOnwardJourneyAccessibilityLabels,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackPageOnwardJourneyUiState) return false

        if (destinationUrl != other.destinationUrl) return false
        if (accessibilityLabel != other.accessibilityLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes with multiplier 31, so objects that are equal under equals get the
        // same hash.
        var result = destinationUrl.hashCode()
        result = 31 * result + accessibilityLabel.hashCode()
        return result
    }

    /**
     * Prints both fields under the class's own name.
     */
    override fun toString(): String {
        return "PlaybackPageOnwardJourneyUiState(" +
                "destinationUrl=$destinationUrl, " +
                "accessibilityLabel=$accessibilityLabel" +
                ")"
    }
}

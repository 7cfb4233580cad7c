/*
 * Holds only a clip id, exposed through the ClipIdHolder property.
 */
package unnamed

data class TrackScrubForward(override val clipId: String) :
    ClipIdHolder

/*
 * Event naming the clip whose play button was tapped.
 */
package unnamed

data class PlayButtonTapped(override val clipId: String) : ClipIdHolder {
    override fun toString(): String = "PlayButtonTapped(clipId=$clipId)"
}

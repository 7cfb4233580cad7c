/*
 * ClipIdHolder event that carries the clip id of a pause-button tap.
 */
package unnamed

data class PauseButtonTapped(override val clipId: String) : ClipIdHolder

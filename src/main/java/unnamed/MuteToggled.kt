/*
 * A clip event carrying a mute flag and the id of its clip.
 */
package unnamed

public data class MuteToggled(
    @JvmField public val muteEnabled: Boolean,
    @JvmField public val clipId: String,
) : ClipEvent

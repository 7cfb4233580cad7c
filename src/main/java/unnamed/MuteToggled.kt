package unnamed

/**
 * Carries the mute flag together with the id of its clip.
 */
public data class MuteToggled(
    public val muteEnabled: Boolean,
    public val clipId: String,
) : ClipEvent

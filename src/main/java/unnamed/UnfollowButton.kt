package unnamed

/** The follow button state of a followed topic: its label and its accessibility text (UiHelpers2.buildFollowActions). */
class UnfollowButton(
    @JvmField val label: String,
    @JvmField val contentDescription: String,
) : FollowButtonState

package unnamed

/** The follow button state while the follow status is not known: the follow label, no action (UiHelpers2.buildFollowActions). */
class PendingButton(@JvmField val label: String) : FollowButtonState

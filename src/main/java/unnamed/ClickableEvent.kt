package unnamed

/** A content state with the click callback that acts on it (SwitchFunction12 kind 6). */
data class ClickableEvent(@JvmField val state: ContentState, @JvmField val onClick: CallbackAdapter)

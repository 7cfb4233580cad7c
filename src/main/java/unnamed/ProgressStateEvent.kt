package unnamed

/** The player controls' event for a progress state: the progress and the state. */
class ProgressStateEvent(
    @JvmField val progress: Any?,
    @JvmField val state: ProgressMediaState,
) : MediaStateEvent(state, 2)

package unnamed

/**
 * A holder of one value, merged by the shrinker for several roles (the tree reads only [value]).
 * SwitchedAction kind 17 completes a session's callback with one holding the merged kind 28 when
 * the session has no handler to retry with.
 */
class ScopeHolder(@JvmField val value: Any?) {
    /** As the player's media-loaded event (SubtitleDelegate): the scope of the load, whose value is the media item. */
    val scope: ScopeHolder get() = this
    val mediaItem: MediaItem get() = value as MediaItem
}

package unnamed

/** What the inline video player shows: the media source set (none at first) and whether it is active. */
data class PlayerUiState(@JvmField val source: Any?, @JvmField val active: Boolean) {
    companion object {
        /** The state a player's presenter starts in: no source, inactive. */
        @JvmField
        val FACTORY = PlayerUiState(null, false)
    }
}

package unnamed

/** A video link under the results: its title, playlist, and whether it is the primary link. */
data class LinkUiModel(
    val title: String?,
    val playlist: VideoPlaylist,
    val primary: Boolean,
)

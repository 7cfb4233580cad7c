package unnamed

/** A media card's header: the playlist, the label and the title. */
data class MediaHeaderUiModel(
    val playlist: VideoPlaylist,
    val label: String?,
    val title: String,
)

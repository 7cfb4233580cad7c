package unnamed

/**
 * What a media page hands the player to play (TaggedWrapper.buildMediaBlocks): the item's id and
 * version, video or audio, its image URL sized from the template, and the title and subtitle it
 * shows. MultiplexHolder's setMediaItem(PlayableItem) overrides PlayerControls2.setMediaItem
 * (MediaItem): another shape under this name, left to that file's part.
 */
data class PlayableItem(
    val id: String,
    val versionId: String?,
    val kind: PlayableKind,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
)

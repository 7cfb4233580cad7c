package unnamed

/**
 * The one block of a media page: header, image and summary, and the backgrounds of the block,
 * of its image and of its summary (TaggedWrapper.buildMediaBlocks: theme, none, theme).
 */
data class MediaPageBlock(
    val header: MediaHeader,
    val image: MediaImage?,
    val summary: AnnotatedText2?,
    val background: BlockBackground,
    val imageBackground: BlockBackground,
    val summaryBackground: BlockBackground
)

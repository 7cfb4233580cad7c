package unnamed

/** An article's published and updated times, the "about" title, and its comments row if any. */
data class ArticleTimesBlock(
    val published: TimestampText,
    val updated: TimestampText,
    val aboutTitle: String,
    val comments: CommentsRow?
)

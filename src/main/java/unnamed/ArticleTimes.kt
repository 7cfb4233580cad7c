package unnamed

import kotlin.time.Instant

/**
 * An article's times as CardMapper.buildSummaryCards shows them: when it was published and last
 * updated, and its comments link, if it has comments. Nothing in the tree builds one.
 */
data class ArticleTimes(val publishedAt: Instant?, val updatedAt: Instant?, val comments: Comments?) {
    /** The comments row: the link it opens, its title and subtitle. */
    data class Comments(val ref: CardLink, val title: String?, val subtitle: String?)
}

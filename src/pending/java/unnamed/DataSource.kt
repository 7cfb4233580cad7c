package unnamed

/**
 * A source of one kind of content that fetches on demand; a disabled source is not asked.
 * ArticleSearchController's My Sport search is one.
 */
interface DataSource {
    suspend fun fetch(): FetchResult

    fun isEnabled(): Boolean
}

package unnamed

/**
 * A source of one kind of content that fetches on demand; a disabled source is not asked.
 * ArticleSearchController's My Sport search is one.
 */
interface DataSource {
    suspend fun fetch(): FetchResult

    fun isEnabled(): Boolean

    companion object {
        /**
         * Fetches from [source] when it is enabled (ArticleSearchController's item fetch calls it in
         * this form). A disabled source is not asked; what it yields then is not shown, so it is a
         * failure, which that caller turns into an empty list like any other non-success.
         */
        suspend fun load(source: DataSource): FetchResult =
            if (source.isEnabled()) source.fetch() else FetchFailure(IllegalStateException("The source is disabled"))
    }
}

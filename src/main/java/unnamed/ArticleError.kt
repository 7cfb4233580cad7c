package unnamed

/**
 * Why loading an article failed, as ArticleSearchController classifies the exception of the
 * articles API call before it reports it: a body that does not parse, an HTTP error status, or a
 * socket timeout. Each carries the id of the article asked for.
 */
sealed class ArticleError {
    abstract val articleId: String

    data class InvalidJsonError(override val articleId: String) : ArticleError()

    data class ServerError(override val articleId: String) : ArticleError()

    data class TimeoutError(override val articleId: String) : ArticleError()
}

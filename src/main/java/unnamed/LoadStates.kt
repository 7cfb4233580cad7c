package unnamed

/** No page is loading: the next page may be fetched. */
object LoadStateIdle : LoadState

/** The first page of a new search is loading. */
object LoadStateRefreshing : LoadState

/** The next page is loading, after the ones shown. */
object LoadStateAppending : LoadState

/** The last load failed, and why; a NoNetwork failure may be retried by paging on. */
data class LoadStateError(@JvmField val type: LoadErrorType) : LoadState

/** Why a page of search results failed to load. */
enum class LoadErrorType {
    NoNetwork
}

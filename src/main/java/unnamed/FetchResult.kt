package unnamed

/** The outcome of [DataSource.fetch]: the fetched data, or the error that stopped it. */
sealed class FetchResult

data class FetchSuccess(val data: Any?) : FetchResult()

data class FetchFailure(val error: Throwable) : FetchResult()

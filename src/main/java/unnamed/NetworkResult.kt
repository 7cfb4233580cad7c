package unnamed

/**
 * The outcome of one of the app's HTTP requests (ServiceHelper.searchTopics switches on it): the
 * decoded [NetworkSuccess.data], or the [NetworkFailure.error] the request failed with.
 */
sealed class NetworkResult

/** A request that answered; [data] is its decoded body (the topic search reads a list of topics). */
data class NetworkSuccess<T>(val data: T) : NetworkResult()

/**
 * A request that failed. [error] is the failure; its cause tells a lost connection
 * ([ConnectivityException]) from other errors, and its message is handed on in the app's error.
 */
data class NetworkFailure(val error: Throwable) : NetworkResult()

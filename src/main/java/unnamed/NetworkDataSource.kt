package unnamed

/** Where the Welredor SDK reports a failed network call: a message and the throwable. */
interface NetworkDataSource {
    fun log(message: String, throwable: Throwable)
}

/** The SDK's connectivity and error-reporting context; it reports failures as a [NetworkDataSource]. */
interface ConnectivityContext : NetworkDataSource

/** The SDK's network settings, handed to its HTTP error handler. */
class NetworkConfig

package unnamed

/**
 * The app's API client as TaggedHolder.requestAndWrap calls it: sends a request [path] with its
 * query params and gives back the response, or the failure (the ApiClientErrors exceptions, or
 * RequestAbortedException) that requestAndWrap turns into its error or aborted result. Nothing in
 * the tree implements it or shows its transport.
 */
interface ApiClient {
    suspend fun send(path: String, params: Map<String, String>): Result<ApiClientResponse>
}

/** A response of the API client: its [body] text and HTTP status [code]. */
class ApiClientResponse(@JvmField val body: String?, @JvmField val code: Int)

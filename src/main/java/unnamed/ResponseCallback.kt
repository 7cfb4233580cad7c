package unnamed

/**
 * Told the outcome of a request: [onResponse] with the service's response (null when none came),
 * [reportResult] with the raw result (its status code and body, or none when the request failed).
 * A callback overrides the form its request delivers.
 */
interface ResponseCallback {
    fun onResponse(response: ApiResponse?) {}

    fun reportResult(result: ResultHolder) {}

    /** Told that the request failed with [e] (MultiHolder records it as a failed result). */
    fun onError(e: Throwable) {}

    /** Told that the request failed with the service's [error] (its raw response, when one came). */
    fun onErrorResponse(error: RequestError) {}
}

/*
 * Wraps the outcome of an HTTP request, carrying the status, parsed value, raw body, headers,
 * error and retry flag.
 */
package unnamed

data class RequestResult<out T>(
    val statusCode: Int?,
    val value: T?,
    val body: String?,
    val headers: Map<String, Set<String>>?,
    val exception: Throwable?,
    val shouldRetry: Boolean
) {

    /**
     * Built from a response, so `exception` is always null here.
     */
    constructor(
        response: ApiResultSource<T>,
        shouldRetry: Boolean
    ) : this(
        statusCode = response.status,
        value = response.value,
        body = response.body,
        headers = response.headers,
        exception = null,
        shouldRetry = shouldRetry
    )

    val isClientError: Boolean
        get() = statusCode?.div(100) == 4

    val isSuccess: Boolean
        get() = statusCode?.div(100) == 2

    override fun toString(): String =
        "RequestResult(status=$statusCode, value=$value, body=$body, headers=$headers, exception=$exception, " +
            "shouldRetry=$shouldRetry)"

}

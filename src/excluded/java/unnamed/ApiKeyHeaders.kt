/*
 * Adds the X-API-Key header with the constructor's key to a request, plus a JSON content type for
 * POST, and returns a rebuilt request.
 */
package unnamed

class ApiKeyHeaders(private val apiKey: String) {

    fun addHeaders(request: NetworkRequest): NetworkRequest {
        val headers = MapFactory.mutableMapOf(
            Pair("X-API-Key", apiKey)
        )

        // Add content-type for POST requests
        if (request.method == "POST") {
            headers["Content-Type"] = "application/json"
        }

        return NetworkRequestBuilder.from(request).apply {
            this.headers.putAll(headers)
        }.build()
    }
}

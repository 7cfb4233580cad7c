package unnamed

/** The auth toolkit's remote-config request, as its set-up builds it (HttpRequestBuilder.forUrl(..).build()). */
typealias ConfigRequest = HttpRequest

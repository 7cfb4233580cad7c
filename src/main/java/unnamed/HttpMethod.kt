package unnamed

/**
 * The HTTP method of a request whose failure is reported (ErrorReporter.report, the request
 * errors' requestMethod). The app's content requests are all reads, so GET is the one value the
 * code names.
 */
enum class HttpMethod {
    GET,
}

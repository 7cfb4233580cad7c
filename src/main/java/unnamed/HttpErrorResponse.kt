package unnamed

/**
 * A failed request's HTTP response as ColorUtils2.parseError reads it: the status [code] and the
 * [body] text (null when there is none). Callers hand it in. (The pending ResultListener, a result
 * callback, is another shape under the name parseError's parameter has: it names this type through
 * an import alias.)
 */
interface HttpErrorResponse {
    val code: Int
    val body: String?
}

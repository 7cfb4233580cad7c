package unnamed

/**
 * Gives the message of a media failure (WebViewCompatHelper: "No alternative media format was
 * available.", with its ErrorCodeSource code "5000"). Its header named this role MessageSource,
 * which is the message stream's type (MultiTypeHolder2); only WebViewCompatHelper implements it.
 */
interface ErrorMessageSource {
    fun getMessage(): String
}

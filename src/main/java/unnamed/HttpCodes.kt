package unnamed

/** HTTP status code classes. */
object HttpCodes {
    @JvmStatic
    fun isClientError(code: Int): Boolean = code in 400..499
}

package unnamed

/** Maps a service response. */
open class ResponseMapper(val variant: Byte) {
    /** The mapping of the base variants (14 is the activity service's) is not shown: the response is passed on as it is. */
    open fun map(response: Any?): Result<Any?> = Result.success(response)
}

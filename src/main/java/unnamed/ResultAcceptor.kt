package unnamed

/** Takes the result of a content load. */
interface ResultAcceptor {
    fun acceptResult(result: LoadResult)
}

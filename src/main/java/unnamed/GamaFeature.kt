package unnamed

/** The GAMA ads feature: the content URL it serves and where its results are delivered. */
class GamaFeature(
    @JvmField val delegate: Delegate,
    @JvmField val contentUrl: String?,
) {
    /** Takes a load result for a request target and the content URL. */
    fun interface Delegate {
        fun deliver(target: RequestTarget, contentUrl: String?, result: LoadResult)
    }
}

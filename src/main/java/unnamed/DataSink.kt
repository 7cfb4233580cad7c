package unnamed

/** Receives a resolved content item, either as it is or mapped by the step before it. */
interface DataSink {
    fun forwardOrMap(resolution: ContentResolution)
}

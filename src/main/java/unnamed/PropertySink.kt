package unnamed

/** Takes a named string property (SinkDelegate hands each one on to its owner's delegate). */
interface PropertySink {
    fun setProperty(key: String, value: String)
}

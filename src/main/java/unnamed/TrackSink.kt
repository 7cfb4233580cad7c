package unnamed

/** Hears a validator page's events. */
interface TrackSink {
    fun onEvent(source: String, value: Int, detail: String, flag: Boolean)
}

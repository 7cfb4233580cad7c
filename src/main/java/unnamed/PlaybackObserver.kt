package unnamed

/** Told when a playback surface attaches and when the playback it shows is updated. */
interface PlaybackObserver {
    fun onAttached(event: AttachEvent)

    fun onUpdated(event: UpdateEvent)
}

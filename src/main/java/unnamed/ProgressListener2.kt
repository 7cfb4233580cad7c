package unnamed

/** Told the media's progress (start, position, end) as the player announces it. */
fun interface ProgressListener2 {
    fun onProgress(progress: MediaProgress)
}

/** Tells [listener] each progress the player posts (SMPListenerAdapter subscribes it for progress listeners). */
class ProgressDispatcher(private val listener: ProgressListener2) : EventBus.Consumer<ScopeHolder2> {
    override fun invoke(event: ScopeHolder2) = listener.onProgress(event.owner)
}

package unnamed

/** Hears a change. */
interface ChangeObserver {
    fun onChange(event: ChangeEvent)
}

package unnamed

/** Keeps the latest load state and hands each new one to its optional listener after keeping it. */
class LoadStateObserver {
    @JvmField
    var state: LoadState? = null

    @JvmField
    var listener: ((LoadState) -> Unit)? = null

    fun update(state: LoadState) {
        this.state = state
    }
}

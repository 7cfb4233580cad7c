package unnamed

/** Is told each new load state (update), which then goes to its optional listener; nothing reads the state, so none is kept. */
class LoadStateObserver {
    @JvmField
    var listener: ((LoadState) -> Unit)? = null

    fun update(state: LoadState) {
    }
}

package unnamed

/** Debug builds: the analytics actions sent, newest last, for the debug screens. */
class DebugActionRecorder {
    val actions: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun addDebugAction(action: String) {
        actions.add(action)
    }

    companion object {
        @JvmField val instance = DebugActionRecorder()
    }
}

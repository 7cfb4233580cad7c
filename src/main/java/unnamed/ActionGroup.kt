package unnamed

/** Listeners that one control tells, in the order they were added, when it is used. */
class ActionGroup {
    @JvmField
    val listeners: MutableList<Listener> = ArrayList()

    fun interface Listener {
        fun onAction()
    }
}

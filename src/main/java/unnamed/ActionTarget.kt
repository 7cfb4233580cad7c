package unnamed

/** Something an action reference triggers (ActionRef kind 3). */
interface ActionTarget {
    fun trigger()
}

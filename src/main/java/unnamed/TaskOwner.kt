package unnamed

/** Owns a task queue (TaskQueue.owner); its [listener] is told when a task's future succeeded. */
class TaskOwner(@JvmField val listener: Listener) {
    /** Told that what the owner's tasks produce has changed. */
    fun interface Listener {
        fun notifyChanged()
    }
}

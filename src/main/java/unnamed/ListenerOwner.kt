package unnamed

/** Holds a set of pending listeners (SwitchFunction12 kind 18 removes one from [listeners]). */
interface ListenerOwner {
    val listeners: ListenerSet
}

/** The pending listeners of a ListenerOwner. */
interface ListenerSet {
    fun remove(listener: PendingListener): Boolean
}

/** A listener waiting in a ListenerSet (handed in; its members are not shown). */
interface PendingListener

package unnamed

/**
 * A registered observer as DelegatingAdapter2.unregister takes it back (its delegate): the owner it
 * was registered with (null once it has none) and the channel it is told of its own detachment
 * through. Never constructed in the tree: the registering side hands it in.
 */
interface ObserverRegistration {
    val owner: RegistrationOwner?

    /** Hands [action] to this registration (unregister sends a [DetachAction] after removing it). */
    fun dispatch(action: DetachAction)
}

/** What an [ObserverRegistration] is registered with: the registry that lists its observers. */
interface RegistrationOwner {
    val registry: Any?
}

package unnamed

/**
 * The message a registration is sent once it has been taken out of its owner's registry
 * (DelegatingAdapter2.unregister sends kind 0): which registration was detached.
 */
class DetachAction(
    @JvmField val target: ObserverRegistration,
    @JvmField val kind: Byte,
)

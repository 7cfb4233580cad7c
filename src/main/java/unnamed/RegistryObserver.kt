package unnamed

/** An observer kept in an ObserverRegistry's listeners (SwitchFunction12 kind 13 registers one). */
interface RegistryObserver

/**
 * Undoes a registration (SwitchFunction12 kind 13 returns one): [dispose] takes the observer out of
 * the registry's listeners and pending sets.
 */
class ObserverDisposer(
    @JvmField val registry: ObserverRegistry,
    @JvmField val observer: RegistryObserver,
    @JvmField val kind: Byte,
) {
    fun dispose() {
        registry.unregister(observer)
    }
}

package unnamed

/**
 * A supplier with a name (WelredorSdk's current-state cache: "CurrentSegments", "CurrentReactions",
 * "CurrentCohorts", "CurrentActivations"): get() runs the block each time it is asked; the name
 * says what it supplies. Its other uses of the name are not shown.
 */
class NamedSupplier(@JvmField val block: () -> Any?, @JvmField val name: String) {
    fun get(): Any? = block()
}

package unnamed

/** A transfer that has not started (DelegatingAdapter2's load state before any progress). */
class InitialState private constructor() : LoadState {
    override fun toString(): String = "InitialState"

    companion object {
        @JvmField
        val INSTANCE = InitialState()
    }
}

package unnamed

/** Provides an instance (a new one on each call where the provider says so). */
interface InstanceProvider {
    fun get(): Any
}

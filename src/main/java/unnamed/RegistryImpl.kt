/*
 * Keeps registrations in a list; unregister removes the first equal one, if present.
 */
package unnamed

/** A registry of registrations. */
class RegistryImpl {
    @JvmField
    val registrations: MutableList<Registration> = ArrayList()

    fun unregister(registration: Registration) {
        registrations.remove(registration)
    }
}

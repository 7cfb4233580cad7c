package unnamed

/** The registry route lists attach to; attaches are queued in [pending] before they register. */
class RegistryHost {
    @JvmField
    val pending: MutableList<Any?> = ArrayList()
}

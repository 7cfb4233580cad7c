package unnamed

/** Makes an instance on demand (ComponentHub implements it: create() builds its role's object). */
interface InstanceFactory {
    fun create(): Any
}

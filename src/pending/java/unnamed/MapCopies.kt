package unnamed

import kotlin.reflect.KClass

/**
 * Copies of a message bus's handler map (MessageHandlerMap.handlers): a registration copies the map,
 * adds its handler and stores the copy, so the stored map is never changed in place.
 */
object MapCopies {
    @Suppress("UNCHECKED_CAST")
    fun toMutable(handlers: Map<*, *>): MutableMap<KClass<*>, Any> = LinkedHashMap(handlers as Map<KClass<*>, Any>)

    fun toImmutable(handlers: Map<KClass<*>, Any>): Map<KClass<*>, Any> = handlers.toMap()
}

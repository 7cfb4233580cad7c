package unnamed

/**
 * Copies of a message bus's handler map (MessageHandlerMap.handlers): a registration copies the map,
 * adds its handler and stores the copy, so the stored map is never changed in place.
 */
object MapCopies {
    @Suppress("UNCHECKED_CAST")
    fun toMutable(handlers: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap(handlers as Map<Any?, Any?>)

    fun toImmutable(handlers: Map<Any?, Any?>): Map<Any?, Any?> = handlers.toMap()
}

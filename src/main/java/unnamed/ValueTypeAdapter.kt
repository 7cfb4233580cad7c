package unnamed

/**
 * A converter the property-list binder can hand a field of another type to (HandlerRegistry's
 * adapters and fallback adapters): whether it handles [type].
 */
interface ValueTypeAdapter {
    fun supports(type: Class<*>): Boolean
}

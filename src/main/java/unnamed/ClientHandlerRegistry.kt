package unnamed

/**
 * The handlers of a configured client (MultiTypeHolder2's ClientOptions constructor makes one with
 * an empty map and keeps it beside the client). MultiTypeHolder2 knows it as HandlerRegistry through
 * an import alias: the first-commit HandlerRegistry is the property binder's converter registry,
 * another class.
 */
class ClientHandlerRegistry {
    @JvmField
    var handlers: MutableMap<Any?, Any?> = HashMap()
}

package unnamed

/**
 * A store of values under typed keys (TypedKey: a key name and its channel type). MiscUtils5's
 * getTypedValue reads a value by its key from [values].
 */
class TypedStore(@JvmField val values: Map<TypedKey, Any?>)

package unnamed

/**
 * A value a rule reads at a path of keys (MapPathResolver reads a nested map; writing is not
 * supported there). ItemFilterLambda reads it as get(keys) and PropertyMatchFunction as
 * valueAt(path): the same read under the names those callers use.
 */
interface ItemHolder {
    fun getValue(path: List<*>): Any?

    fun setValue(path: List<*>): Any?

    fun get(path: List<*>): Any? = getValue(path)

    fun valueAt(path: List<*>): Any? = getValue(path)
}

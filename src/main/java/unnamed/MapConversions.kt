package unnamed

/**
 * Turns event properties into the labels the analytics tracker sends: each value typed as a string
 * (TypedValue3), as the Echo tracker's convertData reads them.
 */
object MapConversions {
    @JvmStatic
    fun toLabels(map: Map<String, String>): HashMap<String, TypedValue3> = map.mapValuesTo(HashMap()) { TypedValue3(AttributeType.STRING, it.value) }

    /**
     * The same for properties with a null value (a sign-in flow start with no sequence id,
     * MultiTypeHolder3.logRedacted): the null goes into the labels as is; the tracker (Java) hands
     * them on without reading them as non-null.
     */
    @JvmStatic
    @JvmName("toLabelsWithNulls")
    fun toLabels(map: HashMap<String, String?>): HashMap<String, TypedValue3?> =
        map.mapValuesTo(HashMap()) { it.value?.let { v -> TypedValue3(AttributeType.STRING, v) } }

    /**
     * A map's entries as key-value pairs, in the map's order (kotlin's Map.toList; ModelSelector
     * kind 2 sorts the alias groups by priority this way).
     */
    @JvmStatic
    fun toPairs(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}

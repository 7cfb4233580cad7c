package unnamed

/** Turns event properties into the labels the analytics tracker sends. */
object MapConversions {
    @JvmStatic
    fun toLabels(map: Map<String, String>): HashMap<String, String> = HashMap(map)

    /**
     * The same for properties with a null value (a sign-in flow start with no sequence id,
     * MultiTypeHolder3.logRedacted): the null goes into the labels as is; the tracker (Java) hands
     * them on without reading them as non-null.
     */
    @JvmStatic
    @JvmName("toLabelsWithNulls")
    @Suppress("UNCHECKED_CAST")
    fun toLabels(map: HashMap<String, String?>): HashMap<String, String> = HashMap(map) as HashMap<String, String>

    /**
     * A map's entries as key-value pairs, in the map's order (kotlin's Map.toList; ModelSelector
     * kind 2 sorts the alias groups by priority this way).
     */
    @JvmStatic
    fun toPairs(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}

package unnamed

/** Turns event properties into the labels the analytics tracker sends. */
object MapConversions {
    @JvmStatic
    fun toLabels(map: Map<String, String>): HashMap<String, String> = HashMap(map)
}

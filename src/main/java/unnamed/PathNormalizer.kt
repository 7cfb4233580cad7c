package unnamed

/** Puts a path in the form the route matchers compare (AttributeReader.findMatch). */
fun interface PathNormalizer {
    fun normalize(path: String): String
}

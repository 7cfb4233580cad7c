package unnamed

/** The entry stripNullValues makes from a tkc: the same name and only the attributes with a value. */
data class ukc(
    @JvmField val a: String,
    @JvmField val b: Map<String, String>,
)

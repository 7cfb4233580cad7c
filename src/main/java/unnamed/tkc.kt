package unnamed

/**
 * One entry ComposeUtils3.stripNullValues takes: [d] its name and [e] its attributes, whose values
 * may be null. Nothing else of it is shown; written from that use.
 */
class tkc(
    @JvmField val d: String,
    @JvmField val e: Map<String, String?>,
)

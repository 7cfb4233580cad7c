package unnamed

/** A link target with the name of its type (SportAppAdapter: the target class's simple name). */
data class NamedTarget(val link: Any?, val name: String)

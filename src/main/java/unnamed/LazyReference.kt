package unnamed

/** A value made on first use (kotlin.Lazy). */
typealias LazyReference = Lazy<Any?>

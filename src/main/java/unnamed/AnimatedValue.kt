package unnamed

/** An animated value as the layers read it (Compose's State). */
typealias AnimatedValue = androidx.compose.runtime.State<Any?>

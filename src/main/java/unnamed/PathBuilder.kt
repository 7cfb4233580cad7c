package unnamed

/**
 * A new Compose vector PathBuilder, as the icon code makes one (the byte is the role the shrinker's
 * merged class gave it; the builder has none).
 */
@Suppress("UNUSED_PARAMETER")
fun PathBuilder(kind: Byte): androidx.compose.ui.graphics.vector.PathBuilder =
    androidx.compose.ui.graphics.vector.PathBuilder()

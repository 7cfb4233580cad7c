package unnamed

/**
 * Where a value sits in a property list: the keys of the nested dictionaries leading to it. The
 * binder (ComponentHub) starts each element from an empty path (kind 2) and appends an annotation's
 * path or name when it descends.
 */
class KeyPath private constructor(private val segments: List<String>) {

    /** A new, empty path (kind 2 is the only kind the binder builds). */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this(emptyList())

    /** This path followed by [segment]. */
    fun append(segment: String?): KeyPath = KeyPath(segments + (segment ?: ""))

    /** The keys, outermost first (the reader descends through them). */
    val keys: List<String> get() = segments

    override fun toString(): String = segments.joinToString("/")

    companion object {
        /** Where a property's value is read: [path], or [path] followed by the annotation's own path when it has one. */
        @JvmStatic
        fun forProperty(annotation: ParamPropertyAnnotation, path: KeyPath): KeyPath =
            if (annotation.path.isEmpty()) path else path.append(annotation.path)
    }
}

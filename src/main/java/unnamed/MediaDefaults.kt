package unnamed

/** Defaults of the auth toolkit's media section. */
object MediaDefaults {
    /** The aspect ratio of a media item whose caption gives none; the value is not shown in the code: 16:9. */
    @JvmField
    val aspectRatio: Float = 16f / 9f
}

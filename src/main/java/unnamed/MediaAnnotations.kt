package unnamed

/** The annotations of the media the player plays, printed into the statistics reports ("-" when empty). */
data class MediaAnnotations(@JvmField val value: String) {
    override fun toString(): String = value
}

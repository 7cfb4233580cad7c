package unnamed

/** The identifier of the media the player plays, as the statistics reports print it. */
data class MediaIdentifier(@JvmField val value: String) {
    override fun toString(): String = value
}

package unnamed

/** Where the short-form video player was opened from, reported with its events. */
interface LaunchContext {
    /** The collection the player was opened on (null: none). */
    fun collectionId(): String? = null
}

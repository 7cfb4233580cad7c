package unnamed

/** Reactions to short-form videos (the heart reaction, HeartIcon.HEART). */
interface ReactionsService {
    val enabled: Boolean

    /** The reactions to [contentId]: how many, and whether this user's is among them. */
    suspend fun fetch(contentId: String): ReactionCount

    /** Adds this user's reaction to [contentId] (reacted), or deletes it (not reacted). */
    suspend fun set(contentId: String, reacted: Boolean)
}

/** The reactions to a piece of content: their [count] and whether this user [reacted]. */
data class ReactionCount(val count: Int, val reacted: Boolean)

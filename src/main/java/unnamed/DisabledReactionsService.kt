package unnamed

/** Reactions switched off: nothing is sent, and nothing is counted. */
class DisabledReactionsService : ReactionsService {
    override val enabled get() = false

    override suspend fun fetch(contentId: String) = ReactionCount(0, false)

    override suspend fun set(contentId: String, reacted: Boolean) {}
}

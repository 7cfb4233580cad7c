package unnamed

/**
 * A failed call of the reactions client, as AppServiceHelper.createReactionError builds it from the
 * trace name that failed; reportError hands it on to be reported. Each kind keeps what the call
 * knew: the message ("<trace>, Error: <cause>"), the content id, the reaction type's name, the
 * source, the error code and HTTP status, and the trace name. Only a fetch carries a batch size.
 */
sealed class ReactionError(
    @JvmField val message: String?,
    @JvmField val contentId: String?,
    @JvmField val reactionType: String?,
    @JvmField val source: String?,
    @JvmField val code: Int?,
    @JvmField val status: Int?,
    @JvmField val traceName: String
)

/** "Failed to remove reaction". */
class RemoveReactionError(message: String?, contentId: String?, reactionType: String?, source: String?, code: Int?, status: Int?, traceName: String) :
    ReactionError(message, contentId, reactionType, source, code, status, traceName)

/** "Failed to react". */
class AddReactionError(message: String?, contentId: String?, reactionType: String?, source: String?, code: Int?, status: Int?, traceName: String) :
    ReactionError(message, contentId, reactionType, source, code, status, traceName)

/** "Failed to get reaction count". */
class ReactionCountError(message: String?, contentId: String?, reactionType: String?, source: String?, code: Int?, status: Int?, traceName: String) :
    ReactionError(message, contentId, reactionType, source, code, status, traceName)

/** "Failed to get reaction" and "Failed to get batch of reactions": the one kind with a batch size. */
class FetchReactionError(message: String?, contentId: String?, reactionType: String?, source: String?, code: Int?, status: Int?,
    @JvmField val batchSize: Int?, traceName: String) :
    ReactionError(message, contentId, reactionType, source, code, status, traceName)

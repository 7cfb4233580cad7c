/*
 * Failure event for fetching a reaction count. It carries a required message and description, plus
 * an optional content id, reaction type, error kind and two status codes. It always reports
 * REACTIONS as its startupMode, and its equals, hashCode and toString are written out by hand over
 * the seven constructor properties.
 */
package unnamed

class ReactionsFetchCountFailed(
    val errorMessage: String,
    val contentId: String?,
    val reactionType: String?,
    val errorKind: String?,
    val serverStatusCode: Int?,
    val networkErrorCode: Int?,
    val errorDescription: String
) : MiscUtils2() {
    override val startupMode: ContentType
        get() = ContentType.REACTIONS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactionsFetchCountFailed) return false
        if (errorMessage != other.errorMessage) return false
        if (contentId != other.contentId) return false
        if (reactionType != other.reactionType) return false
        if (errorKind != other.errorKind) return false
        if (serverStatusCode != other.serverStatusCode) return false
        if (networkErrorCode != other.networkErrorCode) return false
        if (errorDescription != other.errorDescription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorMessage.hashCode()
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (reactionType?.hashCode() ?: 0)
        result = 31 * result + (errorKind?.hashCode() ?: 0)
        result = 31 * result + (serverStatusCode?.hashCode() ?: 0)
        result = 31 * result + (networkErrorCode?.hashCode() ?: 0)
        result = 31 * result + errorDescription.hashCode()
        // Mixes in the fixed REACTIONS constant. This shifts every hash alike and so never
        // separates two instances, and equality ignores it.
        result = 31 * result + ContentType.REACTIONS.hashCode()
        return result
    }

    override fun toString(): String {
        // The last entry prints the REACTIONS constant under the name appContext.
        return "ReactionsFetchCountFailed(errorMessage=$errorMessage, contentId=$contentId, reactionType=$reactionType, errorKind=$errorKind, serverStatusCode=$serverStatusCode, networkErrorCode=$networkErrorCode, errorDescription=$errorDescription, appContext=${ContentType.REACTIONS})"
    }
}

/*
 * Pairs a user id with a session id as one value.
 */
package unnamed

data class UserIdAndSessionId(
    val userId: String,
    val sessionId: String
)

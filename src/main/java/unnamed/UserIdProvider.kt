package unnamed

/** Gives the current user id the Welredor SDK identifies with. */
interface UserIdProvider {
    fun currentUserId(): String?
}

package unnamed

/** Signs the user out when the profile features ask for it. */
interface SignOutPerformer {
    fun signOut()
}

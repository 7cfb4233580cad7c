package unnamed

/**
 * The auth toolkit's sign-out source (ProfileSessionHandler.forceSignOut): [e] is its sign-out
 * manager ([b09]). Handed in by the toolkit; the sign-in service is a stand-in (always signed out),
 * so nothing in the tree implements it.
 */
interface SignOutSource {
    val e: Any?
}

/** Signs the user out: the reason code (3: forced) and whether to force it. */
interface b09 {
    fun f(reason: Int, force: Boolean)
}

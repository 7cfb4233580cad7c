package unnamed

/**
 * The topic page's hold on the auth toolkit's session store (TopicPageViewModel.k; ComposeLambda4's
 * follow action reads the store as [e] and asks it whether a user is signed in): the store of the
 * toolkit's auth manager (ClientSession2, made when the app starts the toolkit); else, before the
 * toolkit has started, the session store stand-in, which answers signed out.
 */
class AuthSessionHolder(@JvmField val e: AuthSession) {
    companion object {
        /** The current auth manager's session store, or a signed-out one when no manager exists. */
        @JvmStatic
        fun current(): AuthSessionHolder = AuthSessionHolder(ClientSession2.instance?.authSession ?: AuthSession())
    }
}

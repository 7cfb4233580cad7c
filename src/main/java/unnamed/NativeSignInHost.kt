package unnamed

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The native sign-in host as SignInFlowCoroutine kind 0 reads it (its owner, an androidx ViewModel,
 * cast there to NavigationHost; that file reaches this shape through an import alias,
 * since the cluster's other NavigationHost callers use navigate(first, second)): the sign-in client,
 * where its outcome events go, whether the share prompt may follow, the user's auto sign-in choice,
 * whether the prompt is suppressed, and finish(). Sign-in is not rebuilt: the host is handed in and
 * nothing implements it here.
 */
interface NativeSignInHost {
    val authClient: PasswordManagerViewModel.AuthClient
    val events: HostEventSink
    val canPromptAfterSignIn: Boolean
    val autoSignInOption: AutoSignInOption?
    val promptSuppressed: Boolean

    fun finish()
}

/** Where the native sign-in host posts its [HostEvent]s (the first argument is the target; null there). */
fun interface HostEventSink {
    fun post(target: Any?, event: HostEvent)
}

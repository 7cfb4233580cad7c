package unnamed

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * What the auth flow hands to the native sign-in screen before starting it: the callback for the
 * result, whether the fallback was forced, whether an auto sign-in prompt is pending and its
 * option, and the client id of the native sign-in endpoint.
 */
data class NativeSignInOptions(
    val callback: TaggedWrapper2,
    val forceFallback: Boolean,
    val autoSignInPending: Boolean,
    val autoSignInOption: AutoSignInOption?,
    val clientId: String,
)

package unnamed

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The launch state the web fallback sign-in screen reads (the same state SignInConfig reads): the
 * flow leaves it before it opens the screen; a screen opened without it fails with a SetupException.
 */
object FallbackSignInParams {
    @JvmStatic
    val enabled: Boolean
        get() = SignInConfig.handlesRedirect

    @JvmStatic
    val holder: TaggedHolder
        get() = SignInConfig.callbacks

    @JvmStatic
    val url: String
        get() = SignInConfig.url

    @JvmStatic
    val webClient: Any?
        get() = SignInConfig.extras

    @JvmStatic
    val secondaryEnabled: Boolean
        get() = SignInConfig.autoSignIn

    @JvmStatic
    val autoSignInOption: AutoSignInOption?
        get() = SignInConfig.autoSignInOption
}

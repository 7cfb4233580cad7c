package unnamed

/**
 * An event the sign-in host shows: an [error] (kind 6), or the auto sign-in prompt with its [flags]
 * (kind 5).
 */
class HostEvent(@JvmField val error: SignInError?, @JvmField val flags: Any?, @JvmField val kind: Int)

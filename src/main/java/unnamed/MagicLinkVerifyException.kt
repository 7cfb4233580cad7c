package unnamed

/**
 * Only statusCode goes into the message; body defaults to empty and is kept out.
 */
public data class Server(public val statusCode: Int, public val body: String = "") :
        MagicLinkVerifyException("Magic link verify failed: $statusCode")

/** A failed verification of a sign-in magic link. */
abstract class MagicLinkVerifyException(message: String) : Exception(message)

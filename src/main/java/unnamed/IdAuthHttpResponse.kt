package unnamed

/**
 * A response of the sign-in SDK's (iDAuth v5) HTTP client as RemoteProfilesCreator reads it: the
 * status code and the body as bytes ([T] is the type the request asked for; the SDK's callers here read bytes).
 */
class IdAuthHttpResponse<T>(@JvmField val statusCode: Int, @JvmField val responseData: ByteArray)

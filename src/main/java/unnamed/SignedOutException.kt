package unnamed

/**
 * Raised while reading the encrypted store when its data belongs to a signed-out session; the
 * store reports it as a signed-out data migration failure and starts over empty.
 */
class SignedOutException(message: String? = null) : Exception(message)

package unnamed

/** The push registration manager: the token store (TokenStore) the registration details are saved in, and the details. */
class FiamSdkManager(
    @JvmField val store: Any?,
    @JvmField val registrationDetails: Any?,
)

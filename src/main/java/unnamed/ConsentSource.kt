package unnamed

/**
 * Where a user's consent is read and stored (EchoIdentityState answers as one, itself or through its
 * delegate; ProviderFactory hands one to the consent check): the time consent was given and its state.
 */
interface ConsentSource {
    val consentTimestamp: Long

    var consentState: ConsentState
}

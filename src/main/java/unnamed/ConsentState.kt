package unnamed

/**
 * The user's consent as a consent source reports it (EchoIdentityState's consentState; the player
 * listener's onConsentStateChanged). The states are not shown in the tree: unknown until the user
 * answered, then granted or denied.
 */
enum class ConsentState {
    UNKNOWN,
    GRANTED,
    DENIED,
}

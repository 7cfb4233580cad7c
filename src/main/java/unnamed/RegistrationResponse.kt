package unnamed

/**
 * The answer to a push notification registration, handed to a RegistrationCallback on success
 * (TaggedDispatcher records the registration details then). Its receiver reads nothing from it, so it
 * has no members (not shown).
 */
interface RegistrationResponse

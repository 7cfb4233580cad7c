package unnamed

/**
 * A profile selection as the auth toolkit's profile loader gives it: the account ([a]) and whether
 * the user may switch profiles from it ([c]); ProfileSessionHandler.handleProfileSelection reads both.
 */
data class ProfileSelection(@JvmField val a: ProfileAccount, @JvmField val c: Boolean)

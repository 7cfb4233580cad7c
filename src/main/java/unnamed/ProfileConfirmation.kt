package unnamed

/** Confirms that a profile was created under [displayName]. */
data class ProfileConfirmation(val displayName: String)

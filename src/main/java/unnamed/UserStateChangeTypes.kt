package unnamed

/**
 * The kinds of user-state change EchoIdentityState.compareState reports, by code: 1 no change,
 * 2 sign in, 3 sign out, 4 switch account, 5 now personalised, 6 now non-personalised. A change
 * postponed until the trackers can be reset is saved under its name and read back by name
 * ("postponedUserStateChangeType"), so the names only have to round-trip; they are the words of
 * compareState's comments.
 */
object UserStateChangeTypes {
    private val NAMES = arrayOf(
        "NO_CHANGE", "SIGN_IN", "SIGN_OUT", "SWITCH_ACCOUNT", "NOW_PERSONALISED", "NOW_NON_PERSONALISED"
    )

    @JvmStatic
    fun nameOf(code: Int): String = NAMES[code - 1]
}

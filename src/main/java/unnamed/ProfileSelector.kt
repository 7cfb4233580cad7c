package unnamed

/**
 * The profile welcome picker's selector, as ActionRef kind 11 reads it from the picker view model's
 * deps: whether an account session is signed in, the profile now chosen, the session to refresh,
 * the journey tracker the selection is reported to, and the error handling a failed refresh goes
 * to (it gets the picker's updateState callback, so it can set the picker's state itself). Handed in
 * by the picker's creator (the sign-in toolkit's profile set-up, not rebuilt), so it is an interface.
 */
interface ProfileSelector {
    val hasSession: Boolean

    /** The session as the toolkit holds it; the picker reads it as an AccountSession. */
    val session: Any?

    /** The journey tracker; the picker reads it as its AccountJourneyTracker. */
    val tracker: Any?

    fun currentProfile(): Any?

    fun handleError(error: SessionException, updateState: Any?)

    companion object {
        /**
         * The page name a profile selection is reported under. The toolkit's naming is not shown:
         * the profile's own text form, marked when it is the selected one.
         */
        @JvmStatic
        fun pageName(profile: Any?, selected: Boolean): String =
            if (selected) "$profile-selected" else "$profile"
    }
}

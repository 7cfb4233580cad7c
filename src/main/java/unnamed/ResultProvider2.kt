package unnamed

/**
 * The alert preferences of the app's default preferences file (ComposeHelpers2.createPreferences,
 * a [PreferenceStore]): the mute length, the mute (MuteReceiver) and whether alerts are held back.
 */
interface ResultProvider2 {
    /** Whether a mute holds now, as a Boolean (CallbackDispatcher flag 5: the side menu reads it when the file changes). */
    fun current(): Any?

    /** The mute length in hours the settings keep ("MUTE_LENGTH_HOURS"; one hour until one is chosen). */
    fun getMuteHours(): Int

    /** Mutes alerts for [hours] from now, as the settings' mute switch does ("mutingEnabled", "MUTE_KEY"). */
    fun mute(hours: Int)

    /** True while a mute holds: alerts are not posted. */
    fun isDisabled(): Boolean

    companion object {
        @JvmField
        val companion = ResultProviderCompanion()
    }
}

/** The companion MuteReceiver reads from [ResultProvider2]; nothing more is read from it. */
class ResultProviderCompanion

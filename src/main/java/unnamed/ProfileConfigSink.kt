package unnamed

/** Saves the profile configuration the sign-in library hands over; the outcome says whether the store took it. */
interface ProfileConfigSink {
    fun saveConfig(config: ProfileConfig): Outcome
}

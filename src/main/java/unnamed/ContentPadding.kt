package unnamed

/** When a head-to-head match is played: its date as shown, its duration and its start time. */
data class ContentPadding(
    @JvmField val formattedDate: String,
    @JvmField val duration: String,
    @JvmField val startingTime: String,
)

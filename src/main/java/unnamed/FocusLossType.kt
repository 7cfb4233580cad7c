package unnamed

/** How the player last lost audio focus, so that regaining it undoes just that. */
enum class FocusLossType {
    DUCKED,
    TRANSIENT,
    PERMANENT
}

package unnamed

/** How the profile picker ended: the user chose a profile, or closed the picker. */
enum class PickerOutcome {
    USER_SELECTED,
    CANCELLED,
}

/**
 * The result the profile picker hands to its screen (ProfileWelcomePickerActivity.handleResult),
 * which closes the picker for every outcome. [ordinal] is the outcome's position, as the screen
 * reads it.
 */
class PickerResult(@JvmField val outcome: PickerOutcome) {
    fun ordinal(): Int = outcome.ordinal

    override fun equals(other: Any?): Boolean = other is PickerResult && other.outcome == outcome

    override fun hashCode(): Int = outcome.hashCode()

    override fun toString(): String = "PickerResult($outcome)"

    companion object {
        @JvmField
        val CANCELLED = PickerResult(PickerOutcome.CANCELLED)
    }
}

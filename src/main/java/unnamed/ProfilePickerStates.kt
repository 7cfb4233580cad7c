package unnamed

/**
 * What the profile welcome picker shows (the view model's updateState takes it wrapped in a
 * ProfileWelcomePickerUIState): loading (the first commit's FetchingProfiles), switching to another
 * profile, a profile selected, or the picker finished with a result.
 */
interface ProfilePickerState

/** The chosen profile is being made the active one. */
object ProfilePickerSwitching : ProfilePickerState

/** A profile is selected, and how it was. */
data class ProfilePickerSelected(@JvmField val source: ProfileSelectionSource) : ProfilePickerState

/** The picker is done; the activity closes with [result]. */
data class PickerFinishedState(@JvmField val result: PickerResult) : ProfilePickerState

/** How the active profile came to be selected; the picker only shows the user's own choice. */
enum class ProfileSelectionSource {
    USER_SELECTED
}

/** The profile welcome picker's state as its view model publishes it. */
data class ProfileWelcomePickerUIState(@JvmField val pickerState: ProfilePickerState)

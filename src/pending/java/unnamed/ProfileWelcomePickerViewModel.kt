package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile welcome picker's view model (ProfileWelcomePickerActivity, built by
 * DependencyFactory kind 1 from the profile [dependencies]). It publishes the picker's state in
 * [uiStateFlow], starting with the profiles loading; the picker's actions (selecting a profile,
 * switching, finishing) replace it through [updateState].
 */
class ProfileWelcomePickerViewModel(@JvmField val dependencies: ProfileDependencies) : ViewModel() {

    @JvmField
    val uiStateFlow = MutableStateFlow(ProfileWelcomePickerUIState(ProfilePickerLoading))

    /** Publishes [state]; it replaces whatever the picker showed. */
    fun updateState(state: ProfileWelcomePickerUIState) {
        uiStateFlow.value = state
    }

    /** A profile may be picked only where profile switching is on for the app. */
    fun canSelectProfile(): Boolean = dependencies.switchingEnabled
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * One row of the welcome picker (the entries of ProfileWelcomePickerViewModel.stateFlowSharing, made by
 * AccountHeader.buildItems): the name it shows, a profile's id (none for the Add child row) and its flags.
 */
data class ProfileItemUiModel(
    val monikerText: String,
    val credentialText: String = "",
    val avatarCharacter: String,
    val profileId: String? = null,
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val isEnterprise: Boolean = false,
    val isLoading: Boolean = false,
)

/** The picker's name for its rows (ProfileWelcomePickerContent). */
typealias ProfileEntry = ProfileItemUiModel

/**
 * The picker's host (HostRemembering.rememberHost): keeps the entry the user picked. What the
 * original host holds beyond that is not shown.
 */
class HostState {
    @JvmField
    val selected: MutableState<ProfileEntry?> = mutableStateOf(null)
}

/** What the picker's rows call when one is clicked (HostStates.rememberController). */
interface HostController {
    fun select(entry: ProfileEntry)
}

/** Remembers the picker's host in the composition (ProfileWelcomePickerContent variant 0). */
object HostRemembering {
    @JvmStatic
    fun rememberHost(composer: Composer): HostState {
        var host = composer.rememberedValue()
        if (host === Composer.Empty) {
            host = HostState()
            composer.updateRememberedValue(host)
        }
        return host as HostState
    }
}

/** Remembers the controller over a host: selecting an entry hands it to the host. */
object HostStates {
    @JvmStatic
    fun rememberController(host: HostState, composer: Composer): HostController {
        val hostChanged = composer.changed(host)
        var controller = composer.rememberedValue()
        if (hostChanged || controller === Composer.Empty) {
            controller = object : HostController {
                override fun select(entry: ProfileEntry) {
                    host.selected.value = entry
                }
            }
            composer.updateRememberedValue(controller)
        }
        return controller as HostController
    }
}

/**
 * The welcome picker's body (ProfileWelcomeBody): the picker's entries, one row each showing the
 * profile's name; a click hands the entry to the controller's select and the entry's id to the view
 * model's selection (SwitchedFunctionAdapter kind 21, which switches only where the dependencies
 * enable switching). A finished picker hands its result to the screen (ActionDispatcher4 kind 19).
 * Its Add child row opens the create-profile form. Its Sign out row asks in the picker's dialog state before the view model signs the account out.
 * The original layout is not shown.
 */
@Composable
@JvmName("profileWelcomeBody")
fun ProfileWelcomeEntries(entries: List<*>, controller: HostController?, activity: ProfileWelcomePickerActivity) {
    val viewModel = activity.profileWelcomePickerViewModel
    val owner = ProfileWelcomePickerViewModel::class.java
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(state) {
        when (val picker = state.pickerState) {
            is PickerFinishedState -> ActionDispatcher4(activity, 19).invoke(picker.result)
            else -> Unit
        }
    }
    val select = remember(viewModel) {
        SwitchedFunctionAdapter(1, viewModel, owner, "onProfileSelected", "onProfileSelected(Ljava/lang/String;)V", 0, 21)
    }
    // The add-profile entry (ActionRef kind 13) queues its event: the picker shows the create-profile
    // form (ComposableLambda3 kind 8), whose confirmation's Continue closes the picker.
    val events by viewModel.navigationEvents.collectAsState()
    if (events.firstOrNull() is AddProfileEvent) {
        val scope = remember { object : a43 {} }
        Column { ComposableLambda3(activity, scope, 8).invoke(this, currentComposer, 0) }
        return
    }
    Column {
        for (entry in entries) {
            if (entry is ProfileEntry) {
                // The header's Add child row (the one without a profile id) queues the add-profile event.
                val id = entry.profileId
                Text(
                    entry.monikerText,
                    Modifier.clickable {
                        if (id == null) ActionRef(0, viewModel, owner, "addChildClicked", "addChildClicked()V", 0, 13).invoke()
                        else { controller?.select(entry); select(id) }
                    }.padding(16.dp),
                )
            }
        }
        // Sign out asks first (ActionRef kinds 16 and 15 show and hide the picker's dialog).
        val signOutAsked by viewModel.dialogVisible.collectAsState()
        if (!signOutAsked) {
            Text("Sign out", Modifier.clickable { ActionRef(0, viewModel, owner, "signOutTapped", "signOutTapped()V", 0, 16).invoke() }.padding(16.dp))
        } else {
            Text("Sign out of your account?", Modifier.padding(16.dp))
            Text("Yes, sign out", Modifier.clickable { viewModel.requestSignOut() }.padding(16.dp))
            Text("Cancel", Modifier.clickable { ActionRef(0, viewModel, owner, "dismissSignOutDialog", "dismissSignOutDialog()V", 0, 15).invoke() }.padding(16.dp))
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow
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
 * The picker's host (HostRemembering.rememberHost) and the controller over it
 * (HostStates.rememberController), which ProfileWelcomePickerContent hands its body. What they hold
 * and do is not shown: no line of the tree uses either beyond handing it on.
 */
class HostState

interface HostController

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

/** Remembers the controller over a host, made again when the host changes. */
object HostStates {
    @JvmStatic
    fun rememberController(host: HostState, composer: Composer): HostController {
        val hostChanged = composer.changed(host)
        var controller = composer.rememberedValue()
        if (hostChanged || controller === Composer.Empty) {
            controller = object : HostController {}
            composer.updateRememberedValue(controller)
        }
        return controller as HostController
    }
}

/**
 * The welcome picker's body (ProfileWelcomeBody): the screen content the first commit draws
 * (ProfileWelcomeRenderer), the picker (kind 0) or, while the view model's first navigation event
 * is the account settings (ActionRef kind 12), the settings page (its other kind, whose close drops
 * the event). While it is the add-profile event (ActionRef kind 13), the create-profile form
 * (ComposableLambda3 kind 8), whose confirmation's Continue closes the picker.
 */
@Composable
@JvmName("profileWelcomeBody")
fun ProfileWelcomeEntries(activity: ProfileWelcomePickerActivity) {
    val events by activity.profileWelcomePickerViewModel.navigationEvents.collectAsState()
    if (events.firstOrNull() is AddProfileEvent) {
        val scope = remember { object : CreateProfileFormScope {} }
        Column { ComposableLambda3(activity, scope, 8).invoke(this, currentComposer, 0) }
        return
    }
    val kind: Byte = if (events.firstOrNull() is AccountSettingsEvent) 1 else 0
    key(kind) { ProfileWelcomeRenderer(kind, activity).invoke(null, currentComposer, 0) }
}

/**
 * The account settings page (UiHelpers.welcomeScreen): the page at [url] in a web view, under a
 * Close that calls [onClose] where [closable]. The original layout is not shown.
 */
@Composable
@JvmName("welcomeScreen")
fun WelcomeScreen(url: String, modifier: Modifier?, closable: Boolean, onClose: () -> Unit) {
    Column(modifier ?: Modifier) {
        if (closable) Text("Close", Modifier.clickable(onClick = onClose).padding(16.dp))
        AndroidView({ WebView(it).apply { loadUrl(url) } })
    }
}

/** StateFlow.collectAsState in the call form the picker's screen content uses (composer and changed flags handed in). */
fun <T> StateFlow<T>.CollectAsState(composer: Composer, changed: Int): State<T> = FlowStates.collect(this, composer, changed)

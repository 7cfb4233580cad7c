package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One profile the welcome picker lists (the entries of ProfileWelcomePickerViewModel.stateFlowSharing):
 * its id and the name its row shows.
 */
data class ProfileEntry(@JvmField val id: String, @JvmField val name: String)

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
 * profile's name; a click hands the entry to the controller's select. The original layout is not
 * shown.
 */
@Composable
@JvmName("profileWelcomeBody")
fun ProfileWelcomeEntries(entries: List<*>, controller: HostController?) {
    Column {
        for (entry in entries) {
            if (entry is ProfileEntry) {
                Text(
                    entry.name,
                    Modifier.clickable { controller?.select(entry) }.padding(16.dp),
                )
            }
        }
    }
}

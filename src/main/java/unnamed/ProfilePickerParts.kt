package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

/*
 * The parts the profile welcome picker's selection (SwitchedFunctionAdapter kind 21) and bridge
 * listening (kind 22) read off its view model and its profile dependencies. Nothing in the tree
 * makes the handed-in ones (switcher, store, session handler): whoever builds the picker's
 * dependencies hands them in, so they are interfaces with the members called.
 */

/** Switches the active profile to [id]; the switch's outcome goes to [callback]. */
interface ProfileSwitcher {
    fun switchProfile(id: ActiveProfileId, callback: ProfileSwitchCallback)
}

/** The profile store the picker reads the active profile id from. */
interface ActiveProfileStore {
    fun activeProfileIdState(): ActiveProfileIdState
}

/** The active profile id as the store holds it: [currentValue] is an ActiveProfileId, or null with none. */
interface ActiveProfileIdState {
    fun currentValue(): Any?
}

/**
 * The picker's session handling: whether selecting a profile is on, the screen's profile type for
 * the tracked label, the account journey tracker, and the handling of a failed selection, which
 * publishes the picker's state through [update].
 */
interface PickerSessionHandler {
    val enabled: Boolean

    fun screenId(): ProfileType?

    val journeyTracker: Any?

    fun handleError(error: ProfileSelectionException, update: Function1<*, *>)
}

/**
 * The outcome callback of a profile switch (kind 21 builds kind 1 over the picker's holder, whose
 * second slot is the picker's view model, and the new id). The original body is not shown: a
 * failed switch goes to the session handler as a selection failure, any other outcome shows the
 * profile selected by the user, as selecting the already-active profile does.
 */
class ProfileSwitchCallback(
    @JvmField val holder: MultiplexHolder,
    @JvmField val id: ActiveProfileId,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(outcome: Any?) {
        val viewModel = holder.second as ProfileWelcomePickerViewModel
        val error = when (outcome) {
            is Throwable -> outcome
            is Failure -> outcome.error
            else -> null
        }
        if (error != null) {
            viewModel.dependencies.sessionHandler.handleError(
                ProfileSelectionException(error.message, error),
                { state: Any? -> viewModel.updateState(state as ProfileWelcomePickerUIState) }
            )
        } else {
            viewModel.updateState(ProfileWelcomePickerUIState(ProfilePickerSelected(ProfileSelectionSource.USER_SELECTED)))
        }
    }
}

/**
 * The profile bridge kind 22 registers the picker's listener with: its listener registry and its
 * content client (whose option 1 the picker sets).
 */
class ProfileBridge(
    @JvmField val listenerRegistry: ProfileListenerRegistry,
    @JvmField val contentClient: ContentClient,
)

/**
 * A profile bridge's listener registry: the listeners it tells of its changes, in a copy-on-write
 * list so they are read without locking. SwitchedFunctionAdapter names it ListenerRegistry, the name
 * of the app's navigator listener set: a second shape, so it has its own name here and that file
 * takes it by import alias.
 */
class ProfileListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArrayList<Any?>()
}

/**
 * The picker's listener callback in a profile bridge's registry (kind 22 builds kind 4 with the
 * screen view tracker and the picker's state update): what the registry reports is published as
 * the picker's state. What the tracker is told is not shown.
 */
class SwitchedTrackerCallback(
    @JvmField val tracker: Any?,
    @JvmField val update: Function1<*, *>,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: Any?): Any? = (update as Function1<Any?, Any?>).invoke(change)
}

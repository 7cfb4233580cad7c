package unnamed

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

/*
 * What the picker's welcome-screen close (ProfileWelcomeClickHandler variant 3) reads: the profile
 * dependencies under the names it uses, and the session it switches back to the active profile with.
 */

/** The journey's page the picker tracks (AccountJourneyTracker's pageInfo for the picker). */
val ProfileDependencies.pageInfo: AccountProfileScreen get() = AccountProfileScreen.Picker

/** Whether a profile is switched to (the dependencies' profile switching). */
val ProfileDependencies.profileIsActive: Boolean get() = switchingEnabled

/** The session handler the picker's set-up hands in, as the close switches with it. */
val ProfileDependencies.authSession: ProfileWelcomeSession get() = sessionHandler as ProfileWelcomeSession

/** A profile session: its store's active profile id (activeProfile().current()) and a switch. */
interface ProfileWelcomeSession {
    val profileStore: ProfileWelcomeSession

    fun activeProfile(): ActiveProfileRead

    /** Switches to [id]: [callbacks]'s secondary runs once switched, its primary when the switch fails. */
    fun switchProfile(id: ActiveProfileId, callbacks: EventRelay)
}

fun interface ActiveProfileRead {
    fun current(): Any?
}

/** A switch's two outcomes: [primary] on failure, [secondary] once switched. */
class EventRelay(@JvmField val primary: Function0<*>, @JvmField val secondary: Function0<*>)

/** A switch that cannot start; the close then runs its failure callback itself. */
class ProfileSwitchException(message: String?) : Exception(message)

/** A failed switch back (kind 1): the picker ends, as the session handler ends it on a failed selection. */
class PickerCallback(@JvmField val viewModel: ProfileWelcomePickerViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.finish()
}

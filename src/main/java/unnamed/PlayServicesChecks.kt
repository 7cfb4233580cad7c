package unnamed

/**
 * What the Play services check of PlayServicesViewModel reads (a merged holder): the
 * application ([primary]), the analytics holder whose flags carry "ForceGooglePlayOutOfDate"
 * ([secondary]), whether to skip the check ([tertiary], a () -> Boolean) and the availability API
 * ([quaternary], a () -> GoogleApiAvailabilityLight). No file of the cluster builds one.
 */
class PlayServicesChecker {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null
}

/** A callback of the Play services check (PlayServicesViewModel: told TRUE when Play services are out of date). */
fun interface FlowSwitch {
    fun invoke(value: Any?)
}

/**
 * The state of the Play services check (PlayServicesViewModel.currentState): one of the
 * notification settings view's states (NotificationActions reads it as a ManageNotificationViewState
 * and opens the group screen when it is the success state).
 */
abstract class PlayServicesState : ManageNotificationViewState()

/** The states the tree shows: INITIAL, before any check has run. */
object PlayServicesStates {
    @JvmField
    val INITIAL: PlayServicesState = object : PlayServicesState() {
        override fun toString() = "INITIAL"
    }
}

/** The coroutine dispatchers PlayServicesViewModel is given (only kept; what it provides is not shown). */
interface DispatcherProvider

/**
 * The Play services repository PlayServicesViewModel is given: its [api] answers the current
 * availability (BackgroundWorkCoroutine kind 9 tells the view model's availability callback).
 */
interface PlayServicesRepository {
    val api: AvailabilityApi
}

/** Where the Play services repository reads the current availability from (not shown in the tree). */
interface AvailabilityApi {
    fun current(): Any?
}

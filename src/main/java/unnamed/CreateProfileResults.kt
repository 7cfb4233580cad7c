package unnamed

/** Create-profile results the view model turns into an error state, each with the server's [detail]. */
class RequestRejected(val detail: String?) : StateSevenLayoutHelper()

class DisplayNameRejected(val detail: String?) : StateSevenLayoutHelper()

class ServerRejected(val detail: String?) : StateSevenLayoutHelper()

/** A failure the user cannot recover from by changing the form. */
object UnrecoverableResult : StateSevenLayoutHelper()

/** A response the client has no handling for. */
object UnhandledResult : StateSevenLayoutHelper()

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A request that may still be running: whether it [completed], and its [pending] task, which
 * ProviderFactory kind 18 cancels while the request has not completed.
 */
class PendingRequestHolder {
    @JvmField
    val completed = MutableStateFlow(false)

    @JvmField
    var pending: CancellableTask? = null
}

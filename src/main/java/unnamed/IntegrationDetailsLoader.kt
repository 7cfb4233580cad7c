package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the consent integration details of [event] (BackgroundWorkCoroutine kind 10:
 * `IntegrationDetailsLoader(0, null, event)`, run in the view model's scope). The consent SDK is not
 * served (see UsercentricsIntegrationDetailsEvent): the details are the app's stored consent state,
 * or none.
 */
class IntegrationDetailsLoader(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val event: UsercentricsIntegrationDetailsEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        event.details.value = event.consentSource?.consentState
    }
}

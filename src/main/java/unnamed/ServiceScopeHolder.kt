package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The service container as DispatchRunnable6 kind 1 reads it (under the name ServiceContainer
 * there, import alias: src/excluded/java/unnamed/ServiceContainer.java is the whole container,
 * whose join brings some fifty names): the scope its work runs in, cancelled when the
 * subscription ends. Nothing in the tree builds one: its implementer is handed in.
 */
interface ServiceScopeHolder {
    val config: CoroutineScope
}

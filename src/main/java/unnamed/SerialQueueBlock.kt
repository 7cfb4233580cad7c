package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * SettingsStore's queued job (enqueue: mode 0; enqueueAndAwait: mode 1), called there as
 * EventBatch2(previous, store, function, null, mode) beside the analytics EventBatch2 class (two
 * shapes under one name). The block first waits for the job that was queued before it
 * ([previous].value), so the store's jobs run one after another, then runs [function] in the
 * store's scope: mode 0 returns its value, mode 1 its Result (enqueueAndAwait rethrows a failure).
 * [result] is the slot the shrunk block kept its value in (always null here).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EventBatch2(
    previous: ObjectHolder,
    store: SettingsStore,
    function: Function2<*, *, *>,
    result: Any?,
    mode: Byte,
): Function2<Any?, Any?, Any?> {
    val body = function as suspend CoroutineScope.() -> Any?
    val block: suspend CoroutineScope.() -> Any? = {
        (previous.value as Job?)?.join()
        if (mode.toInt() == 1) runCatching { body() } else body()
    }
    return block as Function2<Any?, Any?, Any?>
}

/*
 * Syncs every request held by the dependency container. When the settings allow it, each request
 * runs as a SyncItem in parallel on the caller's scope, and the combined results decide between
 * retry and success. When they do not, each request is reported as skipped on the results stream,
 * and success is returned without running anything.
 */
package unnamed

import com.urbanairship.UALog
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PromoSyncCoroutine(
    private val store: DependencyContainer,
    private val tag: String?,
    private val locale: Locale,
    private val limit: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): SyncOutcome {

        // shouldSync is called with true. A false answer skips every request.
        val isPushSuccess = store.settings.shouldSync(true)
        if (isPushSuccess) {
            // Run every request concurrently and wait for all of them
            val allChangesMergeResults = store.requests
                .map { request ->
                    scope.async {
                        SyncItem(request, tag, locale, limit, store).invoke()
                    }
                }
                .awaitAll()
            return handleResults(allChangesMergeResults)
        } else {
            UALog.d { "SyncExecutor invoke() Skip applying changes" }
            // Each request key is paired with a SkippedResult, so listeners still get one result
            // per request even when nothing runs.
            store.requests.forEach { request ->
                store.results.emit(Pair(request.key, SkippedResult()))
            }

            return SyncOutcome.SUCCESS
        }
    }

    /**
     * If any of the results is a [RetryResult], return [SyncOutcome.RETRY]. Otherwise return
     * [SyncOutcome.SUCCESS]
     */
    private fun handleResults(applyChangeResults: List<SyncResult?>): SyncOutcome {
        UALog.d {
            "SyncExecutor handleResults() Add items to queue size:${applyChangeResults.size} values:${applyChangeResults}"
        }
        // A single RetryResult anywhere in the list makes the whole sync return RETRY. Null
        // entries and all other results count as success.
        for (result in applyChangeResults) {
            if (result is RetryResult) {
                return SyncOutcome.RETRY
            }
        }

        return SyncOutcome.SUCCESS
    }
}

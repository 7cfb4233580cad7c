package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AppServiceHelper.reportError launches for a failed reactions call: it reports the
 * error built by createReactionError (kind 0, the only one created). Where the original sent the
 * report is not shown; it goes to the app's error log with everything the error holds.
 */
class ErrorReportTask(
    @JvmField val helper: AppServiceHelper,
    @JvmField val error: ReactionError,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val e = error
        Logs.logError(
            "${e.javaClass.simpleName}: ${e.message} (trace ${e.traceName}, content ${e.contentId}, " +
                "reaction ${e.reactionType}, source ${e.source}, code ${e.code}, status ${e.status})"
        )
        return Unit
    }
}

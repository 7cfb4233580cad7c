package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector as the merged flow bodies of SubtitleToggleSuspend (variants 0 to 3) receive
 * it, reached there under the name ActionHandler (import alias; the pending ActionHandler is a
 * click handler of another shape).
 */
typealias FlowSink = FlowCollector<Any?>

/** Held in an object so that only the file importing it sees [handle] (other handle calls are other roles). */
object FlowSinks {
    /** Emits [value] downstream: the name the merged flow bodies call emit under. */
    suspend fun FlowSink.handle(value: Any?) = emit(value)
}

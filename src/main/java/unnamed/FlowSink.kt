package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The app's name for a collector of untyped flow values (kotlinx.coroutines' FlowCollector). */
typealias FlowSink = FlowCollector<Any?>

/**
 * SubtitleToggleSuspend's merged flow bodies (variants 0 to 3) take their collector under the name
 * ActionHandler (import alias; the pending ActionHandler is a click handler of another shape) and
 * call emit under the name handle. Held in an object so that only the file importing it sees it.
 */
object FlowSinks {
    /** Emits [value] downstream. */
    suspend fun FlowSink.handle(value: Any?) = emit(value)
}

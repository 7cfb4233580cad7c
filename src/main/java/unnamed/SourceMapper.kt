package unnamed

import io.reactivex.functions.Function

/** Maps a [WorkerSource]'s work value to its result (CaseInvokeFunction kind 28). */
class SourceMapper(private val source: WorkerSource, private val kind: Byte) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = source.toResult(value)
}

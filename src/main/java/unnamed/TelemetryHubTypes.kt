package unnamed

import java.io.InputStream
import kotlin.coroutines.Continuation

/** The stream TelemetryHub.readInto reads a chunk from and closes: java.io.InputStream. */
typealias ChunkStream = InputStream

/** A suspended call waiting for its result (TelemetryHub.onResponse resumes it once): kotlin's Continuation. */
typealias PendingContinuation = Continuation<Any?>

/** Kotlin's listOf-pairs-to-map (MapsKt.toMap), as TelemetryHub.resolveExperiments names it. */
object PairMaps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromPairs(pairs: List<*>): Map<Any?, Any?> = (pairs as List<Pair<Any?, Any?>>).toMap()
}

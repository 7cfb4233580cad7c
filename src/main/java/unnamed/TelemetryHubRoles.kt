package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * The interfaces and values of TelemetryHub's own (app) roles. Its header named seven supertypes; the
 * members of MessageHandlerMap (a name clash with the in-build fragment message bus), ViewEventListener
 * and Processor3 were implemented only by library-copy roles, now in TelemetryHub.library.kt, so the
 * header keeps the four its remaining overrides implement.
 */

/** Reads one chunk of a stream into a buffer, moving a cursor (TelemetryHub.readInto). */
interface Stream2 {
    @Throws(IOException::class)
    fun readInto(stream: ChunkStream, length: Int)
}

/** Receives a network response's body (TelemetryHub.onResponse decodes a token from it). */
interface Recorder3 {
    fun onResponse(response: ResponseBytes)
}

/** A network response's body as bytes (read as UTF-8 text by its receiver). */
class ResponseBytes(@JvmField val bytes: ByteArray)

/** Told once how an asynchronous load ended (TelemetryHub: an ad request's id reported done). */
interface Observer4 {
    fun onSuccess(result: Any?)

    fun onFailure(error: Throwable)
}

/** One ad request's state: marked completed when its load succeeds. */
class AdRequestState {
    @JvmField
    var completed: Boolean = false
}

/** The experiments a config service serves, as a stream of snapshots (TelemetryHub waits on the first). */
typealias ExperimentStream = Flow<Any?>

/** One snapshot of the served experiments. */
class ExperimentsSnapshot(@JvmField val experiments: List<Any?>)

/** Overrides of experiment values stored on the device, by experiment key. */
interface OverrideStore {
    fun find(key: String): String?
}

/**
 * Parameter types of TelemetryHub constructors that nothing in the tree calls and that keep at most
 * the value handed in (their members are not shown, so they have none).
 */
interface ParentNode

interface SourceNode

interface TargetNode

interface PathQuery

interface LogTarget

interface AnchorScope

interface AnchorSpec

/** The start and end anchors TelemetryHub(scope, spec) names (values not shown beyond their names). */
class StartAnchor private constructor() {
    companion object {
        @JvmField
        val INSTANCE = StartAnchor()
    }
}

class EndAnchor private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EndAnchor()
    }
}

/*
 * Adapts one pair of untyped slots, d and e, to several callback, converter and gesture roles.
 * Each overridden method casts the slots to the types its role needs, so an instance only works
 * for the methods that match how it was built. submit wraps this holder in a kind-27
 * DispatchRunnable on e's executor, which reads d back through primary. convert checks that the
 * spec's received and expected types resolve equal before unwrapping d's FablEnvelope. The gesture
 * methods share findEntry, which looks up key e in d's registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // FablEnvelope: the FABL converter's envelope, internal to the build
package unnamed

import unnamed.ClientHandlerRegistry as HandlerRegistry
import android.content.Context
import android.os.Parcel
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.ViewGroup
import org.json.JSONObject
import retrofit2.Converter
import okhttp3.ResponseBody as RawBody
import uk.co.quarator.nswapps.network.retrofit.fabl.internal.FablEnvelope
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.ExecutorService
import unnamed.DispatchRunnable as EventTask
import unnamed.HandlerEvent as PendingEvent
import unnamed.MultiTypeHolder2 as FablEnvelopeHandler

class MultiTypeHolder2 : Transform, ResultCallback6, Converter<Any, Any>, Producer, MessageSource, LifecycleHandler, Listener2 {

    @JvmField
    val d: Any?

    @JvmField
    var e: Any?

    /** The event handler of the executor-hop role (d), read by DispatchRunnable kind 27. */
    val primary: Any?
        get() = d

    companion object Statics {
        /**
         * Counts full groups only: total=5, groupSize=2 gives 2 and total=5, groupSize=3 gives 1.
         * For groupSize >= 1, temp resets at equality, so the else-if branch and the final +1 are
         * reached only when groupSize <= 0.
         */
        @JvmStatic
        fun countGroups(total: Int, groupSize: Int): Int {
            // Local counter, separate from the field e.
            var e = 0
            var i = 0
            var temp = 0
            while (i < total) {
                temp++
                if (temp == groupSize) {
                    e++
                    temp = 0
                } else if (temp > groupSize) {
                    temp = 1
                    e++
                }

                i++

            }

            return if(temp+1 > groupSize) e+1 else e
        }
    }


    /**
     * Argument order is the reverse of the two-argument constructor: o goes to e and o1 to d.
     */
    constructor(o: Any?, o1: Any?, flag: Boolean) {
        this.e = o
        this.d = o1

    }

    constructor(d: Any?, e: Any?) {
        this.d = d
        this.e = e
    }

    /**
     * e holds a registry that starts with an empty handler map, and d holds the client built from
     * options.
     */
    constructor(options: ClientOptions) {
        val client = ConfiguredClient(options)
        val registry = HandlerRegistry()
        registry.handlers = HashMap()
        e = registry
        d = client
    }

    /**
     * Byte 14 gives two empty insertion-ordered maps; any other value gives the primary/secondary
     * handler pair.
     */
    constructor(b: Byte) {
        when (b.toInt()) {
            14 -> {
                d = LinkedHashMap<Any?, Any?>()
                e = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                val primary = PrimaryHandler(4.toByte())
                val secondary = SecondaryHandler(23.toByte())
                d = primary
                e = secondary
            }
        }
    }

    /**
     * e must be a WorkerPool whose executor is an ExecutorService, or the casts throw
     * ClassCastException.
     */
    override fun submit(ao: PendingEvent) {
        val pool = this.e as WorkerPool
        val task = EventTask(27.toByte(), this, ao, false)
        (pool.executor as ExecutorService).execute(task)
    }

    /**
     * The throwable is not passed to the sink.
     */
    override fun onError(error: Throwable) {
        (this.e as FailureSink).signalFailure()
    }

    override fun deliver(o: Any?) {
        (d as ValueSink).accept(o)
    }

    /**
     * A missing entry or handle counts as disposed.
     */
    override fun isDisposed(): Boolean {
        return findEntry()?.handle?.isDisposed() ?: true
    }

    /**
     * The parent list is always requested with null, whatever integer is.
     */
    override fun getMessages(integer: Int?): List<Any?> {
        val parent = (d as MessageSource).getMessages(null)


        val dataStore = e as HistoryBuffer

        val delay = dataStore.cursor

        // A negative cursor means there is no history to replay, so only the parent messages are
        // returned. Otherwise the replayed entries come first.
        if (delay >= 0) {
            val startTime = dataStore.entryAt(delay, dataStore.entries)
            val scheduled = HistoryReplay.replay(dataStore, integer, delay, startTime)

            return (scheduled as Collection<Any?>) + parent
        }
        return parent
    }


    override fun isReady(): Boolean {
        return (d as MessageSource).isReady()
    }



    /**
     * A non-null result replaces the relay's raw no-cache response before listeners are checked.
     */
    override fun onResult(ox: ResultEnvelope) {
        val x = this.e as ResponseRelay
        val a = ox.result
        if(a != null) {
            x.mRawNoCacheResponse = a
        }
        val listeners = x.mListeners
        // Only the first listener is examined: null throws, otherwise it reports and returns, so d
        // only receives the result when listeners is null or empty.
        if(listeners != null) {
            val iterator = listeners.iterator()
            while(iterator.hasNext()) {
                val listener = iterator.next()
                if(listener == null) {
                    throw NullPointerException()
                }

                ExceptionLogger.report()
                return
            }
        }

        (d as ResultCallback6?)?.onResult(ox)

    }


    /**
     * o must be a ResponseBody and e a FablApiSpec.
     */
    @Throws(IOException::class)
    override fun convert(o: Any): Any? {
        val w = o as RawBody
        val spec = this.e as FablApiSpec

        val receivedType = spec.receivedType as Type
        val valueType = TypeResolver.resolve(receivedType)

        val dataType = spec.expectedType as Type
        // When the types match, d parses the body into an envelope and its data is returned. A
        // missing converter or envelope yields null.
        if (valueType == TypeResolver.resolve(dataType)) {

            val converter = this.d as Converter<Any, Any>?
            if (converter != null) {
                val envelope = converter.convert(w) as FablEnvelope<*>?
                if (envelope != null) {
                    return envelope.data
                }
            }
            return null
        }

        // On a mismatch, the handler and API class names and both types go into the illegal-state
        // message.
        val name = ClassLookup.instance.forClass(FablEnvelopeHandler::class.java).displayName()

        val handler = (spec.apiClass as ClassRef).displayName()

        val expected = dataType.toString()
        val received = receivedType.toString()

        Failures.illegalState(
            "Unexpected FABL data type!\n\nThis is the FABL envelope handler ($name) for $handler.\n\n" +
                "You created this API to handle datatype $expected but we received $received.\n\n" +
                "Check the type parameter where you created the API against what the Retrofit interface method(s) on $handler actually provide."
        )
        return null
    }

     /**
      * first and second go through d, and third goes through e and must come back as a List.
      */
     override operator fun invoke(input: Any?): Any? {
         val p = input as ValueTriple
         val transform = d as Transform
         return MappedTriple(transform.invoke(p.first) as MappedValue, transform.invoke(p.second) as
                 MappedValue, (e as Transform).invoke(p.third) as List<*>)
     }





    /**
     * An existing entry is attached with false before e is committed. Without one, the commit
     * still happens.
     */
    override fun apply(): CommitResult {

        val p = d as GestureRegistry

        findEntry()?.let {
            p.attach(it, false)
        }

        return p.commit(e)
    }

    /**
     * e is removed only when an entry with a non-null handle exists.
     */
    override fun cancel() {
        val v = findEntry()
        v?.handle ?: return

        (d as GestureRegistry).remove(e)
    }

    /**
     * Two-step lookup, key e to GestureKey, then key to entry. It returns null if either step
     * finds nothing.
     */
    fun findEntry() : GestureEntry? {

        val p = d as GestureRegistry
        val key = p.keys.get(e) as GestureKey?
        if (key != null) {
            return p.entries.get(key) as GestureEntry?
        }
        return null
    }


    /**
     * Returns true when there is no live handle.
     */
    override fun handleEvent(h1: GestureEvent) : Boolean {

        val entry = findEntry()

        val f = entry?.handle

        if (f != null && !f.isDisposed()) {
            // The handler runs after enterNonObservable. The finally block restores snapshot,
            // previous and observer even if handle throws.
            val snapshot = StateSnapshots.current()
            val observer = snapshot?.readObserver()
            val previous = StateSnapshots.enterNonObservable(snapshot)
            try {
                return f.handle(h1)
            } finally {
                StateSnapshots.restore(snapshot, previous, observer)
            }
        }
        return true


    }

}

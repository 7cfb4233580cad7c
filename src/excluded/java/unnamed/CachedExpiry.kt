/*
 * Bundles several unrelated setups, each chosen by a constructor that gives the same four fields
 * its own meaning. The descriptor constructor builds a bitmask with the unused high bits preset.
 * The scheduler one stores a five-minute span in nanoseconds along with a queue and a task. The
 * selector one stores a key, a predicate and a number that evaluate reads. getCachedValue treats
 * expiresAt as a millisecond deadline, while reportLeakedConnections uses it as a span.
 */
package unnamed

import java.lang.ref.Reference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlin.math.max

class CachedExpiry : CacheRule {
    @JvmField
    val owner: Any

    @JvmField
    val lock: Any

    @JvmField
    var expiresAt: Long = 0L

    @JvmField
    var cachedValue: Any? = null

    constructor(owner: ElementDescriptor, lock: LambdaAdapter) {
        this.owner = owner
        this.lock = lock
        val elementCount = owner.elementCount()
        if (elementCount <= 64) {
            // Bits above the last element are marked from the start.
            expiresAt = if (elementCount != 64) -1L shl elementCount else 0L
            cachedValue = EMPTY_LONGS
        } else {
            expiresAt = 0L
            // For 65 elements, 64 ushr 6 gives one slot, and 65 and 63 is 1, so that slot gets -1L
            // shl 65; the shift is taken mod 64, so it is 1 and marks bits 1 to 63.
            var slotCount = (elementCount - 1) ushr 6
            val highMarks = LongArray(slotCount)
            if ((elementCount and 0x3f) != 0) {
                slotCount--
                highMarks[slotCount] = -1L shl elementCount
            }
            cachedValue = highMarks
        }
    }

    constructor(owner: WallClock) {
        this.owner = owner
        this.lock = Any()
    }

    constructor(scheduler: TaskScheduler) {
        expiresAt = TimeUnit.MINUTES.toNanos(5)
        owner = scheduler.newQueue()
        lock = NamedTask(this, "${HttpUtil.clientName} ConnectionPool connection closer", 1.toByte())
        cachedValue = ConcurrentLinkedQueue<Any?>()
    }

    constructor(owner: KeySelector, lock: String, cachedValue: (ItemHolder) -> Boolean, expiresAt: Long) {
        this.owner = owner
        this.lock = lock
        this.cachedValue = cachedValue
        this.expiresAt = expiresAt
    }

    /**
     * Matches only when the item's selected key equals the stored string and the predicate accepts
     * the item; the result carries expiresAt and a single value of 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun evaluate(item: ItemHolder, context: RuleContext): ResultWrapper? {
        val selector = owner as KeySelector
        val selected = item.select(selector.fields)
        return if (selector.keyFor(selected) == lock as String && (this.cachedValue as (ItemHolder) -> Boolean)(item)) {
            val numberValue = NumberValue(1, IntegerNumber(expiresAt))
            val valueGroup = ValueGroup(listOf(ValueHolder(IntegerNumber(1L))))
            ResultWrapper(listOf(numberValue), valueGroup)
        } else {
            null
        }
    }

    override fun resolveDuration(result: ResultWrapper?, context: RuleContext): Long =
        result?.let { RuleResults.findLongEntry(it) }?.let { it.value().toLong() } ?: 0L

    fun getCachedValue(): Any? {
        synchronized(lock) {
            // A deadline already passed, or the default of 0, clears the value, so later reads
            // also see null.
            val timeout = max(expiresAt - System.currentTimeMillis(), 0L)

            if (timeout <= 0L) {
                cachedValue = null
                return null
            }
            return cachedValue
        }
    }

    /**
     * Reports and removes any leaked call references. Returns the remaining number of references.
     */
    fun reportLeakedConnections(connection: PooledConnection, now: Long): Int {
        val references = connection.calls
        var i = 0
        // i advances only past live references, because each removal shifts the next reference
        // into slot i.
        while (i < references.size) {
            val reference = references[i] as Reference<*>

            if (reference.get() != null) {
                i++
                continue
            }

            val callReference = reference as CallReference
            val message = "A connection to ${connection.route.address.url} was leaked. Did you forget to close a response body?"

            LogPlatform.current.reportLeak(callReference.callStackTrace, message)

            references.removeAt(i)

            if (references.isEmpty()) {
                // Back-dates the idle time by expiresAt, so the connection looks as if it had
                // already been idle that long.
                connection.idleAtNanos = now - expiresAt
                return 0
            }
        }

        return references.size
    }

    companion object {
        @JvmField
        val EMPTY_LONGS = LongArray(0)
    }
}

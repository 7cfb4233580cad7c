/*
 * Implements a one-argument function whose branch is picked by the kind byte, and each branch
 * casts target to a different type. The branches can record a value together with the current
 * supplier result, shift or scale a pair of longs, or turn a held Single into a Maybe. Others diff
 * segment ids against known ids and deliver the resulting events, filter and upload usage data, or
 * pick reactions out of a configuration. No state is kept between calls, apart from what branch 0
 * writes into its slot.
 */
package unnamed

import com.welredor.android.config.api.model.Reaction
import com.welredor.android.config.api.model.SdkConfiguration
import java.util.Date
import unnamed.LoggerExtensions as LogHelper
import unnamed.SdkLogger as LogSink

// Single-argument function whose behaviour is selected by [kind].
class ConfigMapper2(@JvmField val target: Any?, @JvmField val kind: Byte) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // kind.toInt() keeps the sign, so a negative byte or any value above 6 falls through to
        // the last branch.
        return when (kind.toInt()) {
            0 -> {
                val slot = target as PairSlot
                val current = ValueSuppliers.CURRENT.invoke()
                // Stores the incoming value together with whatever CURRENT supplies at this
                // moment; the function itself returns Unit.
                slot.value = Pair(value, current)
                Unit
            }
            1 -> {
                val pair = value as Pair<*, *>
                val first = (pair.first as Number).toLong()
                val second = (pair.second as Number).toLong()
                // Adds one plus the target's offset to the first element and keeps the second, so
                // (4, 9) with offset 10 gives (15, 9).
                Pair(first + 1L + (target as OffsetSourceImpl).offset, second)
            }
            2 -> {
                val pair = value as Pair<*, *>
                val first = (pair.first as Number).toLong()
                val second = (pair.second as Number).toLong()
                (target as RangeCallback).onRange(second * first, first)
                Unit
            }
            3 -> {
                val single = (target as SingleSourceHolder).single
                // The argument is ignored, and each call converts the same held Single.
                single.toMaybe()
            }
            4 -> {
                val timed = value as io.reactivex.schedulers.Timed<*>
                val triple = timed.value() as ValueTriple
                val identity = triple.first as UserIdentity
                val segments = triple.second as SegmentSource
                val pairing = triple.third as Pair<*, *>
                val environmentId = pairing.first as Int?
                val mode = pairing.second as DeliveryMode?
                val processor = target as SegmentProcessor
                // The event date comes from the Timed wrapper's time, not from the clock at
                // processing time.
                val date = Date(timed.time())
                val logger = processor.logger as LogSink
                LogHelper.log(logger, MessageLambda(segments, 14))
                val ids = ArrayList<Any?>()
                for (key in SegmentSources.keys(segments) as Iterable<*>) {
                    // Keys that do not parse as integers are skipped, so keys "1", "2" and "x"
                    // yield [1, 2].
                    val id = (key as String).toIntOrNull()
                    if (id != null) {
                        ids.add(id)
                    }
                }
                LogHelper.log(logger, ListMessageLambda(ids, 2))
                val previous = ArrayList<Any?>()
                for (item in processor.knownIds as Set<*>) {
                    val id = (item as Number).toInt()
                    previous.add(id)
                }
                // Two set differences: with ids [1, 2] and known ids {2, 3}, added is {1} and
                // removed is {3}.
                val added = ids.toMutableSet()
                added.removeAll(previous)
                val addedEvents = added.asSequence().map(SegmentMappers.ADDED)
                val removed = previous.toMutableSet()
                removed.removeAll(ids)
                val removedEvents = removed.asSequence().map(SegmentMappers.REMOVED)
                LogHelper.log(logger, ListMessageLambda(previous, 3))
                LogHelper.log(logger, SequenceMessageLambda(addedEvents, 0))
                LogHelper.log(logger, SequenceMessageLambda(removedEvents, 1))
                // Removed events come before added ones, and each is mapped with the processor,
                // the current ids and the event date.
                val events = arrayOf<Sequence<*>>(removedEvents, addedEvents).asSequence().flatMap(
                    EventMappingLambda(processor, ids, date, 1)
                )
                processor.process(identity.id, events)
                // events is a lazy sequence, and toList evaluates it to decide whether anything is
                // delivered.
                val eventList = events.toList()
                if (!eventList.isEmpty()) {
                    // A null or unlisted mode delivers nothing.
                    when (mode) {
                        DeliveryMode.PUBLISH -> {
                            val publisher = processor.publisher as EventPublisherImpl
                            publisher.subject.onNext(eventList)
                        }
                        DeliveryMode.STORE -> {
                            val store = processor.eventStore as EventStore
                            // The STORE path requires an environment id, and a null one throws
                            // here.
                            val id: Int = environmentId!!
                            val trackedEvents = (eventList as Collection<TrackedEvent>).toTypedArray()
                            store.insert(id, *trackedEvents)
                        }
                        else -> {}
                    }
                }
                Unit
            }
            5 -> {
                // Builds a triple of the target, the incoming list and an empty list.
                ValueTriple(target as SegmentSource, value as List<*>, emptyList<Nothing>())
            }
            6 -> {
                val triple = value as ValueTriple
                val reporter = target as UsageReporter
                val userId = triple.first as String
                val usage = triple.second as Map<*, *>
                val config = triple.third as SdkConfiguration
                // Drop excluded keys from every group, then drop groups left empty.
                val filtered = LinkedHashMap<Any?, Any?>(MapSizing.capacity(usage.size))
                for ((key, group) in usage) {
                    val kept = LinkedHashMap<Any?, Any?>()
                    for ((entryKey, entryValue) in group as Map<*, *>) {
                        if (!config.q.contains(entryKey as String)) {
                            kept[entryKey] = entryValue
                        }
                    }
                    filtered[key] = kept
                }
                // For usage {a: {k1, k2}, b: {k2}} with k2 listed in config.q, the first pass
                // gives {a: {k1}, b: {}} and this pass keeps {a: {k1}}, in the original key order.
                val nonEmpty = LinkedHashMap<Any?, Any?>()
                for ((key, group) in filtered) {
                    if (!(group as Map<*, *>).isEmpty()) {
                        nonEmpty[key] = group
                    }
                }
                // Size is measured on the JSON encoding of the filtered map. A length of at most
                // 51200 goes to the upload call, and anything larger becomes a failing Single
                // whose message carries the length.
                val length = JsonCodec.DEFAULT.encode(nonEmpty).length
                val upload = if (length <= 51200) {
                    val call = UsageUploadCall(reporter, config, userId, nonEmpty)
                    io.reactivex.Single.fromCallable(call)
                } else {
                    io.reactivex.Single.error(ErrorLambda(TextJoin.wrap(length, "Usage too large: ", " > 51200"), 5))
                }
                // The upload runs on the io scheduler. UsageResultLambda variant 0 runs on error
                // and variant 1 on success, and the element is then dropped so only completion or
                // failure remains.
                val subscribed = upload.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                val onSuccess = ConsumerLambda(UsageResultLambda(reporter, nonEmpty, 0), 2)
                val withSuccess = subscribed.doOnError(onSuccess)
                val onError = ConsumerLambda(UsageResultLambda(reporter, nonEmpty, 1), 3)
                val withError = withSuccess.doOnSuccess(onError)
                val completable = withError.ignoreElement()
                // Failures, including the size error, are passed to CompletionLambda(23) through
                // onErrorResumeNext.
                completable.onErrorResumeNext(CompletionLambda(23))
            }
            else -> {
                val configuration = value as SdkConfiguration
                val reactions = configuration.B as Map<*, *>
                val filter = target as OptionalValue
                val matching = LinkedHashMap<Any?, Any?>()
                for ((eventKey, reaction) in reactions) {
                    val key = eventKey as String
                    // A NoValue filter passes through unchanged, while a SomeValue filter becomes
                    // a Boolean telling whether its string equals this key.
                    val resolved: OptionalValue = when (filter) {
                        is NoValue -> filter
                        is SomeValue -> SomeValue((filter.value as String?) == key)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val included: Any? = when (resolved) {
                        is NoValue -> true
                        is SomeValue -> resolved.value
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // So NoValue keeps every reaction, while SomeValue("open") keeps only the
                    // "open" entry.
                    if (included as Boolean) {
                        matching[eventKey] = reaction
                    }
                }
                val result = LinkedHashMap<Any?, Any?>(MapSizing.capacity(matching.size))
                for ((key, reaction) in matching) {
                    // Each kept reaction is replaced by its a field, preserving key order.
                    result[key] = (reaction as Reaction).a
                }
                result
            }
        }
    }
}

/*
 * Collects entries into a shared, newest-first buffer and publishes a snapshot of that buffer
 * through a channel after each insert. Each add method builds or takes an entry, pushes it to the
 * head of the buffer under the buffer's lock, and copies the buffer to a list. It then sends that
 * list into the channel, handing the send the caller's continuation. events() exposes the same
 * channel as a stream, so consumers receive successive whole-buffer snapshots rather than single
 * entries. Both modes use DROP_OLDEST overflow; the priority flag only changes the other channel
 * creation arguments.
 */
package unnamed

import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EventQueue(priority: Boolean) : EventSink, EventSource {

    val buffer: EventDeque = EventDeque(500)
    val channel: EventChannel
    val flow: ChannelStream

    /**
     * The stream returned by events() is built from whichever channel was chosen here, so both
     * share one channel.
     */
    init {
        if (priority) {
            channel = Channels.create(500, 4, OverflowPolicy.DROP_OLDEST)
        } else {
            channel = Channels.create(0, 5, OverflowPolicy.DROP_OLDEST)
        }
        flow = FlowAdapters.fromChannel(channel)
    }

    override fun events(): EventStream {
        return flow
    }

    // Every entry is pushed to the head of the buffer, then a snapshot of the whole buffer is sent.
    override suspend fun addLifecycleEvents(lifecycleEvents: ArrayList<*>): Any {
        for (event in lifecycleEvents) {
            // There is one send per entry. If entries A, B and C arrive in that order, C is at the
            // head of the buffer when the third snapshot is taken.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                channel.send(continuation,
                    synchronized(buffer) {
                        buffer.addFirst(event as LifecycleEntry)
                        buffer.toList()
                    }
                )
            }
        }
        // Returns Unit once each entry has been sent; an empty list sends nothing.
        return Unit
    }

    override suspend fun addCustomEvent(eventName: String?, transactionId: String?, integer: Int?, date: Date?, code: Int): Any {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            channel.send(continuation,
                synchronized(buffer) {
                    // The arguments follow the entry's own order, with transactionId before
                    // eventName. The entry is also stamped with the current time from Clocks.now
                    // as a Date.
                    buffer.addFirst(
                        CustomEventEntry(transactionId, eventName, date, integer, Date((Clocks.now.invoke() as Number).toLong()), code)
                    )
                    buffer.toList()
                }
            )
        }
        return Unit
    }

    override suspend fun addAttributeMutations(attributeMutations: ArrayList<*>): Any {
        for (mutation in attributeMutations) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                channel.send(continuation,
                    synchronized(buffer) {
                        buffer.addFirst(mutation as AttributeEntry)
                        buffer.toList()
                    }
                )
            }
        }
        return Unit
    }

    override suspend fun addScreenEvent(screen: String?, previousScreen: String?, startDate: Int?, timestamp: ScreenTiming): Any {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            channel.send(continuation,
                synchronized(buffer) {
                    // previousScreen is passed before screen, and the current time is stamped
                    // after startDate.
                    buffer.addFirst(ScreenEntry(previousScreen, screen, startDate, Date((Clocks.now.invoke() as Number).toLong()), timestamp))
                    buffer.toList()
                }
            )
        }
        return Unit
    }

    override suspend fun addRegionEvent(region: String?, action: List<*>): Any {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            channel.send(continuation,
                synchronized(buffer) {
                    // The region entry is stamped with the time of the call.
                    buffer.addFirst(RegionEntry(region, action, Date((Clocks.now.invoke() as Number).toLong())))
                    buffer.toList()
                }
            )
        }
        return Unit
    }

    override suspend fun addMessageMutations(messageMutations: List<*>): Any {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            channel.send(continuation,
                synchronized(buffer) {
                    // The whole mutation list becomes a single entry, so only one snapshot is sent
                    // however many mutations it holds.
                    buffer.addFirst(MessageEntry(messageMutations, Date((Clocks.now.invoke() as Number).toLong())))
                    buffer.toList()
                }
            )
        }
        return Unit
    }
}

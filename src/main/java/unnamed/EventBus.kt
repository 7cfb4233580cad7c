package unnamed

/**
 * The player's event bus. Consumers register per event class; [post] hands an event to every
 * consumer of its exact class, in registration order. A producer registered for a class (the
 * player's current state) is asked for its value as soon as a consumer of that class registers, so
 * a late consumer still learns the state the player is in.
 */
class EventBus() {

    /** The bus as ComponentHolder creates it with its kind byte (2); the kind is not read. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

    /** A consumer as the heartbeat handlers declare theirs (EventBus.Consumer). */
    fun interface Consumer<T> : EventConsumer<T>

    @JvmField
    val consumers = LinkedHashMap<Class<*>, MutableList<EventConsumer<*>>>()

    @JvmField
    val producers = LinkedHashMap<Class<*>, EventProducer>()

    fun <T> register(eventClass: Class<T>, consumer: EventConsumer<T>) {
        consumers.getOrPut(eventClass) { ArrayList() }.add(consumer)
        @Suppress("UNCHECKED_CAST")
        producers[eventClass]?.invoke(consumer as EventConsumer<Any?>)
    }

    /** The same as [register] (the heartbeat and stat handlers subscribe under this name). */
    fun <T> addListener(eventClass: Class<T>, consumer: EventConsumer<T>) = register(eventClass, consumer)

    /** The same as [register] (the name the CDN failover reporter, the telemetry manager and the stop stat use). */
    fun <T> subscribe(eventClass: Class<T>, consumer: EventConsumer<T>) = register(eventClass, consumer)

    /** Drops [consumer] (of any type, as SMPListenerAdapter keeps them); removing null drops nothing. */
    fun unsubscribe(eventClass: Class<*>, consumer: Any?) {
        consumers[eventClass]?.remove(consumer)
    }

    /** A null event is dropped. */
    fun post(event: Any?) {
        if (event == null) return
        // A copy, so a consumer may register or unregister while the event is handed out.
        val current = consumers[event.javaClass]?.toList() ?: return
        for (consumer in current) {
            @Suppress("UNCHECKED_CAST")
            (consumer as EventConsumer<Any?>).invoke(event)
        }
    }

    /** Posts [event] (the decoder manager announces the decoder's media metadata with it). */
    fun announce(event: Any?) = post(event)

    /** Posts [event] under the short name the multiplexed holder's decoder events use (MultiHolder.onDecoderEvent). */
    fun a(event: Any?) = post(event)

    fun addProducer(eventClass: Class<*>, producer: EventProducer) {
        producers[eventClass] = producer
    }

    fun removeProducer(eventClass: Class<*>) {
        producers.remove(eventClass)
    }

    /**
     * Subscribers held weakly, per exact event class (the second form of the bus: DispatchRunnable
     * kind 9 delivers an event to those of its class still alive, skipping collected ones).
     */
    @JvmField
    val weakSubscribers = LinkedHashMap<Class<*>, MutableList<java.lang.ref.WeakReference<EventSubscriber>>>()

    /** A copy of the weak subscribers of [eventClass], empty when none subscribed. */
    fun subscribersOf(eventClass: Class<*>): List<java.lang.ref.WeakReference<EventSubscriber>> =
        weakSubscribers[eventClass]?.toList() ?: emptyList()

    /**
     * Hands [event] to the weak subscribers of its class on the main thread (DispatchRunnable kind
     * 9 does the delivery).
     */
    fun dispatch(event: Any) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(DispatchRunnable(event, this, 9))
    }
}

private val appEvents = EventBus()

/**
 * The app-wide event dispatcher that the merged holder AnimationSpecs hands out
 * (DispatchRunnable3 tag 9 dispatches its events through it); one bus for the process.
 */
fun AnimationSpecs.eventDispatcher(): EventBus = appEvents

package unnamed

/**
 * A message sent to every subscriber of TaggedHolder3 (kind 3): each current subscriber is attached
 * before the broadcast is posted to the main thread.
 */
interface Broadcast {
    fun attach(subscriber: Subscriber)

    /** Delivers the broadcast to the subscribers attached to it (BroadcastDelivery, on the main thread). */
    fun deliver()
}

/**
 * Delivers a broadcast on the main thread once its subscribers are attached (TaggedHolder3 kind 3
 * posts `DispatchTask(this, broadcast, 5)`; the first-commit DispatchTask.java is another merged
 * task, Airship's config reload, outside the cluster, so the Kotlin caller's form is made here).
 * The original run body is not shown: it hands the broadcast on to its attached subscribers.
 */
class BroadcastDelivery(
    @JvmField val holder: TaggedHolder3,
    @JvmField val broadcast: Broadcast,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        broadcast.deliver()
    }
}

/** The Kotlin caller's form of the main-thread delivery task (TaggedHolder3.dispatch). */
fun DispatchTask(holder: TaggedHolder3, broadcast: Broadcast, kind: Int): BroadcastDelivery =
    BroadcastDelivery(holder, broadcast, kind)

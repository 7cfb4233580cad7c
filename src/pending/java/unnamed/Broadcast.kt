package unnamed

/**
 * A message sent to every subscriber of TaggedHolder3 (kind 3): each current subscriber is attached
 * before the broadcast is posted to the main thread.
 */
interface Broadcast {
    fun attach(subscriber: Subscriber)
}

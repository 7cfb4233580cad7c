package unnamed

/** Keeps the callbacks registered per topic (AppServiceHelper.register hands it each callback wrapped with its handler). Handed in. */
interface EventHub {
    fun register(topic: EventTopic, delegate: SharedDelegate)
}

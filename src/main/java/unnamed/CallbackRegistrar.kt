package unnamed

/** Registers a callback for the events of a topic (AppServiceHelper hands it to its event hub on the handler it keeps). */
interface CallbackRegistrar {
    fun register(topic: EventTopic, callback: EventCallback)
}

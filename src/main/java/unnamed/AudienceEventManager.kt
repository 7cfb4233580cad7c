package unnamed

/** Sends the experiments' audience events with the common data. */
class AudienceEventManager(val store: OdpStore) {
    var commonData: Map<String, Any?> = emptyMap()
    var commonIdentifiers: Map<String, Any> = emptyMap()
}

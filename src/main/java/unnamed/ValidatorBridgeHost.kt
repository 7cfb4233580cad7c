package unnamed

/**
 * What MultiTypeHolder3.onEvent reports a loaded validator page to (its first slot, handed in: nothing
 * in the tree builds it): the host's web bridge, which sends the page's message on. MultiTypeHolder3
 * names it MediaTracker, but the Echo MediaTracker has no bridge: another shape, named
 * here and imported under the caller's name.
 */
interface ValidatorBridgeHost {
    val bridge: MessageBridge
}

/** The web bridge a message (its messageType and fields) is sent through. */
interface MessageBridge {
    fun send(message: Map<String, String?>)
}

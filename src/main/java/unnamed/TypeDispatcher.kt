package unnamed

/**
 * A merged holder of the app: each constructor records what its caller hands it,
 * and the roles live in the callers.
 * - kind 8: a state of the config loader's refresh cycle (MultiTypeHolder3.scheduleRefresh
 *   installs it beside ApplicationState and MultiHolder kind 17): the stopwatch and the loader;
 * - the player's content event (TaggedDispatcher.bindConsumer hands one to
 *   PlayerEventListener.onLoadStarted): the event callback and the session state;
 * - the menu presenter's dispatcher (MultiTypeHolder3 kind 16 sets its [callback]).
 * What each role does with its values beyond this is not shown.
 */
class TypeDispatcher {
    /** The constructor's kind; 0 for the player's content event, whose kind is not shown. */
    @JvmField val kind: Byte

    @JvmField val first: Any?

    @JvmField val second: Any?

    /** The callback the menu presenter's owner installs. */
    @JvmField var callback: Any? = null

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.first = first
        this.second = second
        this.kind = kind
    }

    constructor(callback: EventCallback, state: Any?) {
        this.first = callback
        this.second = state
        this.kind = 0
        this.callback = callback
    }
}

package unnamed

/**
 * The alert settings a topic toggle edits (DispatchLambda kind 26: settings.store.repository is the
 * topic repository holding the subscribed topics and their sync state).
 */
class SettingsHolder(@JvmField val store: Store) {
    /** Where the settings keep the topic repository. */
    class Store(@JvmField val repository: Any?)
}

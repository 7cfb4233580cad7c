package unnamed

/**
 * What the progress rate checker's heartbeat holder holds (ActionDispatcher4 kind 21): the sink that
 * errored heartbeats are reported to and the builder that makes them. It is handed in; nothing in
 * the tree builds one.
 */
interface HeartbeatReporter {
    val eventSink: Any?
    val heartbeatBuilder: Any?
}

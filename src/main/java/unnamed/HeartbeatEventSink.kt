package unnamed

/** Takes a heartbeat together with the event it reports (ActionDispatcher4 kind 21's errored heartbeat). */
interface HeartbeatEventSink {
    fun reportEvent(heartbeat: Heartbeat, event: Any?)
}

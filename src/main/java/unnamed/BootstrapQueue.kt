package unnamed

/**
 * Bootstrap failures kept until telemetry can be sent (the remote config that enables telemetry
 * arrives with the bootstrap); TelemetrySender.flushQueue sends and clears them.
 */
class BootstrapQueue {
    val entries: MutableList<BootstrapError> = java.util.concurrent.CopyOnWriteArrayList()
}

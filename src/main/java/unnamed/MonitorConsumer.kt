package unnamed

/**
 * The error handler of the connectivity receiver's work (ConnectivityReceiver, kind 24, the only
 * kind built): a failure is logged to the network monitor's reporter, as the receiver logs the
 * failures it catches itself.
 */
class MonitorConsumer(private val monitor: NetworkMonitor, kind: Byte) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        monitor.logger.error("Unhandled error when receiving connectivity", error)
    }
}

package unnamed

/**
 * The supplier (content delivery network) a media resolution says the media is fetched from;
 * heartbeats carry it, and the stop heartbeat falls back to the last one known.
 */
class ContentSupplier {
    /** No supplier's name is handed on (the reports print "-"). */
    override fun toString() = ""
}

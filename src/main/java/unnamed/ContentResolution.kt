package unnamed

/**
 * A media source's resolution as the player's decoder set-up hands it on (AdSdkManager.map
 * keeps key, supplier and format and puts its own response holder in; TaggedDispatcher forwards it to
 * a DataSink; ScopeHolder3 and ServiceHolder keep one). Its own use of the fields is not shown: they
 * are kept as given. The last constructor argument (0 from AdSdkManager.map) is kept as [flags].
 */
class ContentResolution(
    @JvmField val key: Any?,
    @JvmField val supplier: ContentSupplier?,
    @JvmField val holder: Any?,
    @JvmField val format: TransferFormat?,
    @JvmField val flags: Int,
) {
    /** The format under the name the heartbeat builder reads it (HeartbeatBuilder.handleMediaResolved). */
    val transferFormat: TransferFormat?
        get() = format
}

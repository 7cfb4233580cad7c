package unnamed

/**
 * Whether the local topic subscriptions match the server's (DispatchLambda kind 26 clears it after
 * each local edit; a sync sets it again).
 */
class SyncState {
    @JvmField
    var synced: Boolean = true
}

package unnamed

/**
 * What SwitchingBroadcastReceiver's category 8 tells a connection state (3) when its broadcast
 * arrives. Nothing in the tree registers the receiver with category 8, so the notifier is handed
 * in and what it does with the state is its own.
 */
fun interface ConnectionStateNotifier {
    fun dispatchState(state: Int)
}
